// Stand-in for the Google Cast SDK: no Cast device is ever found.
package com.google.android.gms.cast;

public class MediaInfo {
    private MediaInfo() {
    }

    public static class Builder {
        public Builder(String contentId) {
        }

        public Builder setStreamType(int streamType) {
            return this;
        }

        public Builder setContentType(String contentType) {
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo();
        }
    }
}
