// Stand-in for Unity Ads' SCAR interstitial handler: no ad reaches it.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
