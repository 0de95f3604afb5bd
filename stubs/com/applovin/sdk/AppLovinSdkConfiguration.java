// Stand-in for the AppLovin MAX SDK: loads no ad.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
