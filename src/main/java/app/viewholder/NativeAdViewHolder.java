/*
 * Fills a native ad slot in a list: bind reads the ad unit id from the bean's arg and starts a
 * load on the NativeExpressViews found in the layout.
 */
package app.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.movzy.doxcy.rivoxy.movie.R;

import movie.cast.tv.play.app.ad.NativeExpressViews;
import movie.cast.tv.play.app.bean.BaseBean;

import org.jetbrains.annotations.NotNull;

public final class NativeAdViewHolder<T, V> extends BaseViewHolder {
    public NativeExpressViews adView;

    public NativeAdViewHolder(@NonNull @NotNull View view) {
        super(view);
        this.adView = (NativeExpressViews) view.findViewById(R.id.adView);
    }

    @Override
    public void bind(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        // A null or empty arg skips both calls, leaving the ad view as it was.
        if (baseBean.getArg() != null && baseBean.getArg().length() != 0) {
            this.adView.setAdUnitId(baseBean.getArg());
            this.adView.loadAd();
        }
    }
}
