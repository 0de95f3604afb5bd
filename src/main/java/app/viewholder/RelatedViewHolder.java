/*
 * Binds a RelatedDataBean to a row with a title and a poster, and opens a detail screen on tap.
 * The constructor installs fixed listeners on the poster and title that forward to clickListener,
 * and bind swaps in a new listener that captures the current bean. The tap logs an analytics event
 * with the bean's id and title, then picks the movie or TV screen from the bean's two type fields.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;

import app.log.Analytics;
import movie.cast.tv.play.app.bean.RelatedDataBean;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class RelatedViewHolder<T, V> extends BaseViewHolder {
    public TextView title;
    public SimpleDraweeView image;
    /**
     * Stays null until bind runs, so taps on an unbound row do nothing.
     */
    public View.OnClickListener clickListener;
    public TextView rate;

    public RelatedViewHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.title);
        this.image = (SimpleDraweeView) view.findViewById(R.id.image);
        this.rate = (TextView) view.findViewById(com.movzy.doxcy.rivoxy.movie.R.id.rate);
        this.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RelatedViewHolder.this.clickListener != null) {
                    RelatedViewHolder.this.clickListener.onClick(view);
                }
            }
        });
        this.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RelatedViewHolder.this.clickListener != null) {
                    RelatedViewHolder.this.clickListener.onClick(view);
                }
            }
        });
    }

    @Override
    public void bind(Object object) {
        final RelatedDataBean bean = (RelatedDataBean) object;
        this.title.setText(bean.getTitle());
        this.image.setImageURI(bean.getCover());
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> eventProps = new HashMap<String, String>();
                eventProps.put(com.google.common.hash.f.b("", ""), android.support.v4.media.TextBuilder.start("").append(bean.getId()).toString());
                eventProps.put(com.google.common.hash.f.b("", ""), android.support.v4.media.TextBuilder.start("").append(bean.getTitle()).toString());
                Analytics.logEvent(com.google.common.hash.f.b("", ""), eventProps);
                // The movie screen is chosen only when each of m_type and m_type_2 is null or
                // contains neither of the two checked substrings. A match in either field sends
                // the tap to the TV screen, so a bean with no recognised type opens as a movie.
                if ((((bean.getM_type() == null || (!bean.getM_type().contains(com.google.common.hash.f.b("", "")) && !bean.getM_type().contains(com.google.common.hash.f.b("", ""))))) && (bean.getM_type_2() == null || (!bean.getM_type_2().contains(com.google.common.hash.f.b("", "")) && !bean.getM_type_2().contains(com.google.common.hash.f.b("", "")))))) {
                    Movie_DetailActivity.launchWithHistory(RelatedViewHolder.this.itemView.getContext(), bean.getId(), bean.getTitle());
                } else {
                    Tv_DetailActivity.startFromHistory(RelatedViewHolder.this.itemView.getContext(), bean.getId(), bean.getTitle());
                }
            }
        };
        // The rate view is always hidden for related items.
        this.rate.setVisibility(View.GONE);
    }
}
