// Stand-in for the InMobi SDK's audio ad: loads and plays no ad.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio ad) {
    }
}
