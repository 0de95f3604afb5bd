// Stand-in for the Google Cast SDK: no Cast device is ever found.
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {
    private static CastContext instance;
    private final SessionManager sessionManager = new SessionManager();

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * Listeners are neither kept nor called, so no Cast state change is ever reported.
     */
    public void addCastStateListener(CastStateListener listener) {
    }

    public void removeCastStateListener(CastStateListener listener) {
    }
}
