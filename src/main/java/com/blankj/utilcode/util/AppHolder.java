package com.blankj.utilcode.util;

import android.app.Application;

/** Holds the Application for the helpers of this package. */
public final class AppHolder {
    static Application app;

    private AppHolder() {
    }

    public static void init(Application application) {
        app = application;
    }
}
