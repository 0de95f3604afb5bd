/*
 * AdLoader for a rewarded ad that keeps a ScarRewardedAdHandler. Its inherited load builds the
 * request, then hands errorHandler a no-fill AdError.
 */
package loaders;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adapter.AdError;
import adapter.ErrorHandler;
import adrequest.AdRequestInfo;
import app.ads.request.AdRequestFactory;

public final class RewardedAdLoader extends AdLoader {
    public final ScarRewardedAdHandler adHandler;

    public RewardedAdLoader(Context context, AdRequestFactory requestFactory, AdRequestInfo request, ErrorHandler<AdError> errorHandler, ScarRewardedAdHandler adHandler) {
        super(context, requestFactory, request, errorHandler);
        this.adHandler = adHandler;
    }
}
