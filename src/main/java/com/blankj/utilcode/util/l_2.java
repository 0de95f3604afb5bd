package com.blankj.utilcode.util;

import android.app.Application;

/** Holds the Application for the helpers of this package. */
public final class l_2 {
    static Application app;

    private l_2() {
    }

    public static void b(Application application) {
        app = application;
    }
}
