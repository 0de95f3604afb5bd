// Stand-in for the Vungle SDK's MRAID presenter: shows no ad.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void g(MRAIDPresenter presenter) {
    }
}
