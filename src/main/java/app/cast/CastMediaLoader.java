/*
 * Sends a video URL to the connected Cast receiver. It wraps the URL, the given metadata and a
 * fixed MP4 content type in a MediaInfo, and asks the current session's remote media client to
 * load it.
 */
package app.cast;

import android.content.Context;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;

public final class CastMediaLoader {
    public static void loadMedia(Context context, String path, MediaMetadata mediaMetadata) {
        MediaInfo mediaInfo = new MediaInfo.Builder(path)
                .setStreamType(1)
                .setContentType("video/mp4")
                .setMetadata(mediaMetadata)
                .build();
        // No link in this chain is checked, so callers need a connected Cast session. Without one,
        // the session or its client is null and a NullPointerException propagates to the caller.
        CastContext.getSharedInstance(context).getSessionManager().
                getCurrentCastSession().getRemoteMediaClient()
                .load(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).build());
    }
}
