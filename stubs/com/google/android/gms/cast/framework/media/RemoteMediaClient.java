// Stand-in for the Google Cast SDK: no Cast device is ever found.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;

public class RemoteMediaClient {
    private MediaInfo mediaInfo;

    /** Keeps the media that the receiver is asked to play; no receiver plays it. */
    public void load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
