/*
 * Helper for passing one string through a Bundle; each call returns a fresh Bundle.
 */
package androidx.mediarouter.media;

import android.os.Bundle;

/** Creates a one-entry Bundle. */
public final class j_2 {

    private j_2() {
    }

    public static Bundle a(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
