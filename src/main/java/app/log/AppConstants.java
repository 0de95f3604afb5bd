/*
 * Holds two string constants, both assigned once when the class first loads.
 */
package app.log;

import com.google.common.hash.f;

import app.MovieApplication;

public final class AppConstants {
    public static final String prefsKey = f.b("", "");
    public static final String packageKey;

    static {
        f.b("", "");
        packageKey = f.b("", "");
        MovieApplication.instance.getPackageName();
        f.b("", "");
    }
}
