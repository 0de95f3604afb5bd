package i3;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import movie.cast.tv.play.app.ad.AdConstantUtils;

/** The AppLovin start-up listener: marks the SDK ready for the ad managers. */
public final class AppLovinInitConfig {
    public static AppLovinSdk.SdkInitializationListener initListener = new AppLovinSdk.SdkInitializationListener() {
        @Override
        public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
            AdConstantUtils.sdkInitialized = true;
        }
    };
}
