/*
 * Shows a poster and a text line for an Mtt_listBean, and copies that text to the system clipboard
 * when either view is tapped. The constructor wires both click handlers once and bind fills the
 * text for each recycled row. Both handlers go through the static copyToClipboard, which reports
 * success as a boolean.
 */
package app.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Objects;

import app.MovieApplication;
import movie.cast.tv.play.app.bean.Mtt_listBean;

public final class ClipboardViewHolder<T, V> extends BaseViewHolder {
    public SimpleDraweeView image;
    public TextView rate;

    public ClipboardViewHolder(View view) {
        super(view);
        image = (SimpleDraweeView) view.findViewById(R.id.image);
        rate = (TextView) view.findViewById(com.movzy.doxcy.rivoxy.movie.R.id.rate);

        // Tapping the poster copies the rate label's current text, which is whatever the last bind
        // wrote there.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ClipboardViewHolder.copyToClipboard(
                        ClipboardViewHolder.this,
                        ClipboardViewHolder.this.rate.getText().toString());
            }
        });

        // Reads the tapped view itself, which is the rate label, so both taps copy the same text.
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                ClipboardViewHolder.copyToClipboard(
                        ClipboardViewHolder.this,
                        ((TextView) view2).getText().toString());
            }
        });
    }

    /**
     * Returns true once setPrimaryClip returns. Any exception thrown while fetching the service,
     * building the clip or setting it, including one from a null manager, is swallowed and gives
     * false.
     */
    public static boolean copyToClipboard(
        ClipboardViewHolder clipboardViewHolder,
        String text) {
        // Throws before the try block, so a null holder raises NullPointerException instead of
        // returning false.
        Objects.requireNonNull(clipboardViewHolder);
        boolean success;
        ClipboardManager clipboard = null;
        success = true;
        try {
            clipboard = (ClipboardManager) MovieApplication.instance.getSystemService(com.google.common.hash.f.b("", ""));
            ClipData clip =ClipData.newPlainText(com.google.common.hash.f.b("", ""), text);
            clipboard.setPrimaryClip(clip);
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    @Override
    public final void bind(Object obj) {
        Mtt_listBean bean = (Mtt_listBean) obj;
        this.image.setImageURI(bean.getCover());
        // An empty or null title hides the label entirely. Otherwise the label is shown and filled
        // from the title, id and cover only when the data type matches one of the two checks; when
        // neither matches, it keeps its previous text.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            this.rate.setVisibility(View.VISIBLE);
            if (bean.getData_type().equals(com.google.common.hash.f.b("", ""))) {
                this.rate.setText(com.google.common.hash.f.b("", "") + bean.getTitle() + com.google.common.hash.f.b("", "") + bean.getId() + com.google.common.hash.f.b("", "") + bean.getCover());
            } else if (bean.getData_type().equals(com.google.common.hash.f.b("", ""))) {
                this.rate.setText(com.google.common.hash.f.b("", "") + bean.getTitle() + com.google.common.hash.f.b("", "") + bean.getId() + com.google.common.hash.f.b("", "") + bean.getCover());
            }
        } else {
            this.rate.setVisibility(View.GONE);
        }
    }
}
