// Stand-in for SafeDK's instrumentation hook: there is no SafeDK to tell of the Application's start.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
    }
}
