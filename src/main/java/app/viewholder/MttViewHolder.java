/*
 * Binds an Mtt_listBean to a row with a title, a poster and a rate, and opens a movie or TV detail
 * screen on tap. The constructor attaches fixed listeners to the poster and title that forward to
 * the clickListener field. Because bind replaces that field for each bean, a recycled row always
 * acts on its latest bean. Each tap logs an analytics event before navigating.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;

import app.log.Analytics;
import movie.cast.tv.play.app.bean.Mtt_listBean;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class MttViewHolder<T, V> extends BaseViewHolder {
    /**
     * Null until the first bind, so the forwarding listeners ignore taps made before then.
     */
    public View.OnClickListener clickListener;
    public TextView title;
    public SimpleDraweeView image;
    public TextView rate;
    public TextView rateBadge;

    public MttViewHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.title);
        this.image = (SimpleDraweeView) view.findViewById(R.id.image);
        this.rate = (TextView) view.findViewById(com.movzy.doxcy.rivoxy.movie.R.id.rate);
        // Looks up the same id as rate, so both fields hold the same TextView and hiding the badge
        // hides the rate text.
        this.rateBadge = (TextView) view.findViewById(com.movzy.doxcy.rivoxy.movie.R.id.rate);
        this.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MttViewHolder.this.clickListener != null) {
                    MttViewHolder.this.clickListener.onClick(view);
                }
            }
        });
        this.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MttViewHolder.this.clickListener != null) {
                    MttViewHolder.this.clickListener.onClick(view);
                }
            }
        });
    }

    @Override
    public void bind(Object object) {
        final Mtt_listBean bean = (Mtt_listBean) object;
        this.title.setText(bean.getTitle());
        this.image.setImageURI(bean.getCover());
        // Captures the final bean, which is why the listener is rebuilt on every bind rather than
        // once in the constructor.
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> eventProps = new HashMap<String, String>();
                eventProps.put(com.google.common.hash.f.b("", ""), android.support.v4.media.TextBuilder.start("").append(bean.getId()).toString());
                Analytics.logEvent(com.google.common.hash.f.b("", ""), eventProps);
                // Only a data type that matches one of the two checks starts an activity; any
                // other type logs the event and does nothing else.
                if (bean.getData_type().equals(com.google.common.hash.f.b("", ""))) {
                    Movie_DetailActivity.launchWithHistory(MttViewHolder.this.itemView.getContext(), bean.getId(), bean.getTitle());
                } else if (bean.getData_type().equals(com.google.common.hash.f.b("", ""))) {
                    Tv_DetailActivity.startFromHistory(MttViewHolder.this.itemView.getContext(), bean.getId(), bean.getTitle());
                }
            }
        };
        // Throws if getRate returns null. An empty rate hides the view and leaves the text from an
        // earlier bind in place.
        if (bean.getRate().length() > 0) {
            this.rateBadge.setVisibility(View.VISIBLE);
            this.rate.setText(bean.getRate());
            return;
        }
        this.rateBadge.setVisibility(View.GONE);
    }
}
