// Stand-in for Unity Ads' SCAR rewarded handler: no ad reaches it.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
