/*
 * Returns owner.outer.playUrl, reading it through the owning listener on every call so the current
 * value is used, and writes it to the error log first.
 */
package movie.cast.tv.play.app.ui.activity;

import androidx.annotation.NonNull;

import com.google.common.hash.f;

import app.log.LogUtils;

import org.jetbrains.annotations.NotNull;

public final class AirplayUrlProvider {
    public final AirplayActivity.DeviceClickListener owner;

    @NonNull
    @NotNull
    public final String getUrl() {
        LogUtils.logError(f.b("", "") + owner.outer.playUrl);
        return this.owner.outer.playUrl;
    }

    public AirplayUrlProvider(AirplayActivity.DeviceClickListener owner) {
        this.owner = owner;
    }
}
