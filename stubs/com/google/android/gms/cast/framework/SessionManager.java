// Stand-in for the Google Cast SDK: no Cast device is ever found.
package com.google.android.gms.cast.framework;

public class SessionManager {
    /** Null: no Cast session is ever open. */
    public CastSession getCurrentCastSession() {
        return null;
    }
}
