/*
 * Shows one player menu option as a text row, drawing the selected option in orange grey and the
 * others in white. The context is taken from the item view once so that bind can resolve colors.
 */
package app.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;

import movie.cast.tv.play.app.bean.PlayerMenuBean;

public final class PlayerMenuViewHolder<T, V> extends BaseViewHolder {
    public Context context;
    public TextView title;

    public PlayerMenuViewHolder(View view) {
        super(view);
        this.context = view.getContext();
        this.title = (TextView) view.findViewById(R.id.tv_title);
    }

    @Override
    public void bind(Object bean) {
        PlayerMenuBean menuBean = (PlayerMenuBean) bean;
        // String data is shown unchanged; any other value is converted to text and followed by an
        // extra appended string.
        if (menuBean.getData() instanceof String) {
            this.title.setText(android.support.v4.media.TextBuilder.start("").append(menuBean.getData()).toString());
        } else {
            this.title.setText(android.support.v4.media.TextBuilder.start("").append(menuBean.getData()).append(com.google.common.hash.f.b("", "")).toString());
        }
        // The color is set in both branches, so a recycled row never keeps the highlight of a
        // previously selected option.
        if (menuBean.getIsSelected()) {
            this.title.setTextColor(this.context.getResources().getColor(R.color.orange_grey));
        } else {
            this.title.setTextColor(this.context.getResources().getColor(com.movzy.doxcy.rivoxy.movie.R.color.white));
        }
    }
}
