// Stand-in for the AppLovin MAX SDK: loads no ad.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
