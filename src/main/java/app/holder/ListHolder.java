package app.holder;

import com.youth.banner.listener.OnBannerListener;

/** A holder of a list of items (a banner click target). */
public interface ListHolder extends OnBannerListener {
}
