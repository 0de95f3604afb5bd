// Stand-in for the AppLovin MAX SDK: loads no ad.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
