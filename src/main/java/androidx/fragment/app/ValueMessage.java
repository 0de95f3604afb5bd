package androidx.fragment.app;

import com.google.common.hash.f;

// Message builder: the hidden text followed by the value.
public final class ValueMessage {

    private ValueMessage() {
    }

    public static String build(String text, String key, StringBuilder builder, Object value) {
        return builder.append(f.b(text, key)).append(value).toString();
    }
}
