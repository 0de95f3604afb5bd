/*
 * Picks, from a master playlist's variants, the one whose resolution reads as the largest integer
 * and passes it to callback.onPlaylist. When the map is empty it calls onError instead. With no
 * callback it does nothing.
 */
package com.applovin.impl;

import java.util.Map;

import movie.cast.tv.play.app.download.M3u8Fetcher;
import movie.cast.tv.play.app.download.bean.M3U8ListInfoBean;

/** Hands the variant of a master playlist with the highest resolution to its callback. */
public final class BestVariantRunnable implements Runnable {
    public final Map<String, M3U8ListInfoBean> variants;
    public final M3u8Fetcher.PlaylistCallback callback;
    public final int kind;

    public BestVariantRunnable(Map<String, M3U8ListInfoBean> variants, M3u8Fetcher.PlaylistCallback callback, int kind) {
        this.variants = variants;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback == null) {
            return;
        }
        M3U8ListInfoBean best = null;
        for (M3U8ListInfoBean variant : variants.values()) {
            // Strict greater-than keeps the first of equal heights, in the map's iteration order.
            if (best == null || height(variant) > height(best)) {
                best = variant;
            }
        }
        if (best == null) {
            callback.onError();
        } else {
            callback.onPlaylist(best);
        }
    }

    /**
     * Example: "720", " 1080 " and "abc" give 720, 1080 and 0, so the 1080 variant wins; text that
     * does not parse counts as 0.
     */
    private static int height(M3U8ListInfoBean variant) {
        try {
            return Integer.parseInt(variant.resolution.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
