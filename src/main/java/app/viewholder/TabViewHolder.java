/*
 * Holds the label and icon of one tab and switches them between the selected and unselected look.
 * Unlike the other holders, it does not extend BaseViewHolder, and it keeps the TabItem whose
 * drawables it swaps.
 */
package app.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;

import movie.cast.tv.play.app.bean.TabItem;

/* 
 * Generic tab view holder class for show tab item with text and image
 */
public final class TabViewHolder {

    public TabItem tabItem;
    public TextView label;
    public ImageView icon;

    public TabViewHolder(View tabView, TabItem tabItem) {
        this.tabItem = tabItem;
        label = (TextView) tabView
                .findViewById(R.id.tabtext);
        icon = (ImageView) tabView
                .findViewById(R.id.tabicon);
    }

    public final void setSelected(boolean isSelected) {
        if (isSelected) {
            label.setTextColor(Color.WHITE);
            icon.setImageResource(tabItem.pressed);
        } else {
            // 0xff888888 is an opaque mid grey in ARGB form, used for unselected labels.
            label.setTextColor(0xff888888);
            icon.setImageResource(tabItem.normal);
        }
    }
}
