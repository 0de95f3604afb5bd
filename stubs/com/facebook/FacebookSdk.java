// Stand-in for the Facebook SDK core: it counts as initialised, as the real SDK is at app start.
package com.facebook;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static boolean isInitialized() {
        return true;
    }
}
