package androidx.fragment.app;

import com.google.common.hash.f;

// Outlined message builder: the hidden text followed by the value.
public final class a_2 {

    private a_2() {
    }

    public static String b(String text, String key, StringBuilder builder, Object value) {
        return builder.append(f.b(text, key)).append(value).toString();
    }
}
