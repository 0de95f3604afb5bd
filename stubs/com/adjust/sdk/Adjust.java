// Stand-in for the Adjust SDK: attribution and revenue go nowhere.
package com.adjust.sdk;

public class Adjust {
    public static void onCreate(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    }

    public static void trackPlayStoreSubscription(AdjustPlayStoreSubscription subscription) {
    }
}
