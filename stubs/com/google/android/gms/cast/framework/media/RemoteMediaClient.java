// Stand-in for the Google Cast SDK: no Cast device is ever found.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;

public class RemoteMediaClient {
    public void load(MediaLoadRequestData request) {
    }
}
