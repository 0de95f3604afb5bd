/*
 * Builds AdMob ad requests that carry the request agent from the given config and an AdMob
 * network-extras bundle setting a query info type. buildRequest adds an ad string on top of that
 * shared builder setup.
 */
package app.ads.request;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import config.RequestAgentConfig;

public final class AdRequestFactory {
    public RequestAgentConfig requestConfig;

    public AdRequestFactory(RequestAgentConfig adRequestConfig) {
        this.requestConfig = adRequestConfig;
    }

    public final AdRequest.Builder createBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder()
                .setRequestAgent(requestConfig.requestAgent);
        Bundle bundle = new Bundle();
        // Each call makes a new bundle and builder, so builders returned by separate calls share
        // no state.
        bundle.putString("query_info_type", "requester_type_5");

        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);

        return builder;
    }

    public final AdRequest buildRequest(String adString) {
        AdRequest.Builder builder = createBuilder();
        builder.setAdString(adString);

        return builder.build();
    }
}
