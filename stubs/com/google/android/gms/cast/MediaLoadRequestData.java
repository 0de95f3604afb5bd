// Stand-in for the Google Cast SDK: no Cast device is ever found.
package com.google.android.gms.cast;

public class MediaLoadRequestData {
    private MediaLoadRequestData() {
    }

    public static class Builder {
        public Builder setMediaInfo(MediaInfo mediaInfo) {
            return this;
        }

        public MediaLoadRequestData build() {
            return new MediaLoadRequestData();
        }
    }
}
