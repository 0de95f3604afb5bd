// Stand-in for the AdMob mediation adapter: it only names the adapter for the request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
