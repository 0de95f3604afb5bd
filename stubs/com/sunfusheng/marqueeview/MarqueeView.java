// Replacement for sunfusheng's MarqueeView: flips through one line per item, built on app.marquee.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.movzy.doxcy.rivoxy.movie.R;

import java.util.ArrayList;
import java.util.List;

import app.marquee.MarqueeFlipRunnable;

public class MarqueeView extends ViewFlipper {
    /** Position of the item shown. */
    public int position;
    /** The items. */
    public List notices = new ArrayList();
    /** Whether an animation duration was set, and the duration. */
    public boolean hasSetAnimDuration;
    public int animDuration = 1000;
    /** Default in and out animations. */
    public int inAnimResId = android.R.anim.fade_in;
    public int outAnimResId = android.R.anim.fade_out;
    private float textSize = 14;
    private int textColor = Color.WHITE;
    private boolean singleLine;
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private OnItemClickListener listener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView);
        hasSetAnimDuration = a.hasValue(R.styleable.MarqueeView_mvAnimDuration);
        animDuration = a.getInt(R.styleable.MarqueeView_mvAnimDuration, animDuration);
        setFlipInterval(a.getInt(R.styleable.MarqueeView_mvInterval, 3000));
        singleLine = a.getBoolean(R.styleable.MarqueeView_mvSingleLine, false);
        textColor = a.getColor(R.styleable.MarqueeView_mvTextColor, textColor);
        if (a.hasValue(R.styleable.MarqueeView_mvTextSize)) {
            textSize = a.getDimension(R.styleable.MarqueeView_mvTextSize, textSize);
            textSize = textSize / getResources().getDisplayMetrics().scaledDensity;
        }
        int g = a.getInt(R.styleable.MarqueeView_mvGravity, 0);
        if (g == 1) {
            gravity = Gravity.CENTER;
        } else if (g == 2) {
            gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        }
        a.recycle();
    }

    /** Shows the items, flipping with the given in and out animations. */
    public void startWithList(List items, int inAnim, int outAnim) {
        if (items == null || items.isEmpty()) {
            return;
        }
        notices = items;
        post(new MarqueeFlipRunnable(this, inAnim, outAnim));
    }

    /** The view of an item: the child after the one shown is reused once there are three. */
    public View createTextView(Object item) {
        TextView view = (TextView) getChildAt((getDisplayedChild() + 1) % 3);
        if (view == null) {
            view = new TextView(getContext());
            view.setGravity(gravity);
            view.setTextColor(textColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            view.setSingleLine(singleLine);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick((Integer) v.getTag(), (TextView) v);
                    }
                }
            });
        }
        view.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
        view.setTag(position);
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Called with the position of the item clicked and its view. */
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
