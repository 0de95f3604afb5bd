/*
 * Handles a click on CastActivity's cast button. It reads an image URL and a video URL from two
 * text fields and, when both are filled, builds metadata with fixed title and subtitle texts plus
 * the image, then passes the video URL to CastMediaLoader.
 */
package app.cast;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.draleRix.CastActivity;

import app.log.LogUtils;

public final class CastButtonClickListener implements View.OnClickListener {
    public final CastActivity activity;

    public CastButtonClickListener(CastActivity castActivity) {
        activity = castActivity;
    }

    @Override
    public final void onClick(View view) {
        String imageUrl = activity.imageUrlField.getText().toString();
        String videoUrl = activity.videoUrlField.getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so a field holding just spaces
        // still passes and is sent on as a URL.
        if (!TextUtils.isEmpty(imageUrl)
                && !TextUtils.isEmpty(videoUrl)) {
            // Any Throwable from building the metadata or loading, such as having no connected
            // Cast session, is caught and only its message logged. The click never crashes, and
            // the user sees no error.
            try {
                MediaMetadata movieMetadata = new MediaMetadata(
                        1);
                movieMetadata.putString(
                        MediaMetadata.KEY_TITLE, "title");
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE,
                        "subtitle");
                movieMetadata.addImage(
                        new WebImage(Uri.parse(imageUrl)));
                CastMediaLoader
                        .loadMedia(
                                activity.getApplicationContext(),
                                videoUrl,
                                movieMetadata);
            } catch (Throwable th) {
                LogUtils.logError(
                        th.getMessage());
            }
        } else {
            // Reached when either field is empty. Nothing is cast, and a long toast is shown
            // instead.
            Toast.makeText(activity, "empty",
                    Toast.LENGTH_LONG)
                    .show();
        }
    }
}
