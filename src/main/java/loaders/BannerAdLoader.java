/*
 * Ad loader for a banner that also keeps the target RelativeLayout, the banner width and height,
 * and a BannerCallback. Loading is the inherited load, which builds the request from adString and
 * passes errorHandler, when present, a no-fill AdError for the placement.
 */
package loaders;

import android.content.Context;
import android.widget.RelativeLayout;

import adapter.AdError;
import adapter.BannerCallback;
import adapter.ErrorHandler;
import adrequest.AdRequestInfo;
import app.ads.request.AdRequestFactory;

public final class BannerAdLoader extends AdLoader {
    public final RelativeLayout container;
    public final int width;
    public final int height;
    public final BannerCallback callback;

    public BannerAdLoader(Context context, RelativeLayout container, AdRequestFactory requestFactory, AdRequestInfo request, int width, int height, ErrorHandler<AdError> errorHandler, BannerCallback callback) {
        super(context, requestFactory, request, errorHandler);
        this.container = container;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }
}
