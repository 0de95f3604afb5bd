package loaders;

import android.content.Context;

import adapter.AdError;
import adapter.ErrorHandler;
import adrequest.AdLoadListener;
import adrequest.AdRequestInfo;
import app.ads.request.AdRequestFactory;

/** Builds the ad request of a placement; no ad network answers it here, so every load ends in the error handler. */
public abstract class AdLoader {
    public final Context context;
    public final AdRequestFactory requestFactory;
    public final AdRequestInfo request;
    public final ErrorHandler<AdError> errorHandler;

    AdLoader(Context context, AdRequestFactory requestFactory, AdRequestInfo request, ErrorHandler<AdError> errorHandler) {
        this.context = context;
        this.requestFactory = requestFactory;
        this.request = request;
        this.errorHandler = errorHandler;
    }

    public final void load(AdLoadListener listener) {
        requestFactory.buildRequest(request.adString);
        if (errorHandler != null) {
            errorHandler.handleError(new AdError(request.placementId, "no fill"));
        }
    }
}
