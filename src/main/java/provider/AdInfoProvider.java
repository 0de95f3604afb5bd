/*
 * Holds one AdRequestFactory, fixed at construction, for other code to read.
 */
package provider;

import app.ads.request.AdRequestFactory;

public final class AdInfoProvider {
    public final AdRequestFactory requestFactory;

    public AdInfoProvider(AdRequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }
}
