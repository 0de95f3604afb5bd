/*
 * AdLoader for an interstitial that adds a ScarInterstitialAdHandler. The inherited load builds
 * the request and reports a no-fill AdError to errorHandler.
 */
package loaders;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import adapter.AdError;
import adapter.ErrorHandler;
import adrequest.AdRequestInfo;
import app.ads.request.AdRequestFactory;

public final class InterstitialAdLoader extends AdLoader {
    public final ScarInterstitialAdHandler adHandler;

    public InterstitialAdLoader(Context context, AdRequestFactory requestFactory, AdRequestInfo request, ErrorHandler<AdError> errorHandler, ScarInterstitialAdHandler adHandler) {
        super(context, requestFactory, request, errorHandler);
        this.adHandler = adHandler;
    }
}
