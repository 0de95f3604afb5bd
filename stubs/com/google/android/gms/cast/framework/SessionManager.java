// Stand-in for the Google Cast SDK: no Cast device is ever found.
package com.google.android.gms.cast.framework;

public class SessionManager {
    /** Null: no Cast session opens by itself; only a test's own call sets one. */
    public CastSession currentCastSession;

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }
}
