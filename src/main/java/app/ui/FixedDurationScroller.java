/*
 * Scroller that makes each scroll last the value of duration, whatever length the caller asks for.
 */
package app.ui;

import android.content.Context;
import android.widget.Scroller;

/**
 *忽略传入的时长，所有滚动都使用固定时长的Scroller
 */
public final class FixedDurationScroller extends Scroller {
    /**
     * In milliseconds; it can be changed between scrolls and applies to the next startScroll.
     */
    public int duration = 800;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

}
