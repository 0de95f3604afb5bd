/*
 * Hooks application start-up so the SafeDK log line and bridge call run before the inherited
 * onCreate does.
 */
package com.draleRix;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import app.MovieApplication;

public class MacApplication extends MovieApplication {

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/draleRix/MacApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
    }
}
