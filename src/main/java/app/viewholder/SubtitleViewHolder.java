/*
 * Shows one subtitle cue as a selectable row, using the player menu's colors: orange grey when
 * selected, white otherwise.
 */
package app.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;

import movie.cast.tv.play.app.bean.PlayerMenuBean;
import fr.noop.subtitle.model.SubtitleCue;

public final class SubtitleViewHolder<T, V> extends BaseViewHolder {
    public Context context;
    public TextView title;

    public SubtitleViewHolder(View view) {
        super(view);
        this.context = view.getContext();
        this.title = (TextView) view.findViewById(R.id.tv_title);
    }

    @Override
    public void bind(Object data) {
        PlayerMenuBean bean = (PlayerMenuBean) data;
        // Casts the bean's data to SubtitleCue, so any other payload throws ClassCastException
        // here.
        SubtitleCue cue = (SubtitleCue) bean.getData();
        StringBuilder rb = android.support.v4.media.TextBuilder.start("");
        // The cue text is appended to the builder and turned into a plain string for the label.
        rb.append(cue.getText());
        this.title.setText(rb.toString());
        if (bean.getIsSelected()) {
            this.title.setTextColor(this.context.getResources().getColor(R.color.orange_grey));
        } else {
            this.title.setTextColor(this.context.getResources().getColor(com.movzy.doxcy.rivoxy.movie.R.color.white));
        }
    }
}
