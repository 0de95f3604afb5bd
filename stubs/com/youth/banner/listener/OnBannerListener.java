// Replacement for the youth Banner's click listener: told the position of the page clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
