/*
 * A vertical LinearLayout that holds a list of download entities and a sparse array of child
 * views, and passes child clicks to one item-click listener. The instance initialiser fixes the
 * orientation to vertical and creates the collections; it runs in every constructor before the
 * constructor body. A click reaches the listener only if this layout is set as that view's click
 * listener and a listener has been registered.
 */
package movie.cast.tv.play.app.download.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.arialyy.aria.core.download.DownloadEntity;
import com.google.common.hash.f;

import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

public class SubStateLinearLayout extends LinearLayout implements View.OnClickListener {
    public LinkedList subData;
    public SparseArray<View> subViews;

    {
        f.b("", "");
        subData = new LinkedList<>();
        new WeakHashMap<>();
        subViews = new SparseArray<>();
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public SubStateLinearLayout(Context context) {
        super(context);
    }

    public SubStateLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubStateLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the live list rather than a copy, so callers that change it change subData.
     */
    public List<DownloadEntity> getSubData() {
        return subData;
    }

    @Override
    public final void onClick(View v) {
        // With no listener set, clicks are ignored.
        if (itemClickListener != null) {
            subViews.indexOfValue(v);
            itemClickListener.onItemClick();
        }
    }

    /**
     * Only one listener is held; each call to setOnItemClickListener replaces the previous one.
     */
    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnShowCallback(OnShowCallback listener) {
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    public interface OnShowCallback {
    }
}
