// Stand-in for the Flurry SDK: events and payments go nowhere.
package com.flurry.android;

public class FlurryPerformance {
    public static final int ALL = 3;
}
