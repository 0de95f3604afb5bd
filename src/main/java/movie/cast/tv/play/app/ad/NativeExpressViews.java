/*
 * FrameLayout that hosts one MREC. It starts hidden and loads on demand through MrecAdManager,
 * which makes it visible once an ad arrives. While attached with ads enabled, it listens on the
 * default EventBus: an AdsStateEvent clears it and an AdRefreshEvent triggers loadAd. setAdUnitId
 * must be called before loadAd, because the id is passed straight to loadMrec.
 */
package movie.cast.tv.play.app.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.EventBus;
import event.AdsStateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NativeExpressViews extends FrameLayout {
    public Context context;
    public String adUnitId;
    public MrecAdManager mrecAdManager;

    public NativeExpressViews(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context);
        // Starting GONE means no empty space shows until MrecAdManager makes the view visible
        // after a load.
        setVisibility(GONE);
    }
    public NativeExpressViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context);
        setVisibility(GONE);
    }
    public NativeExpressViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context);
        setVisibility(GONE);
    }
    public void setAdUnitId(String adUnitId){
        this.adUnitId = adUnitId;
    }
    /**
     * Loads at most once per view, because later calls do nothing once mrecAdManager exists. The
     * context is cast to Activity, so a view inflated with any other context throws
     * ClassCastException here.
     */
    public final void loadAd() {
        if (isInEditMode()) {
            return;
        }
        if (!AdConstantUtils.adsEnabled){
            return;
        }
        if (mrecAdManager == null) {
            mrecAdManager = new MrecAdManager();
            mrecAdManager.loadMrec((Activity) context, adUnitId, this);
        }

    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // When ads are off, the view clears itself and never subscribes, so it will not receive
        // refresh events until it is attached again.
        if (!AdConstantUtils.adsEnabled) {
            removeAllViews();
        } else {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters on every detach, even when attach skipped registration because ads were off.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisableAd(AdsStateEvent event) {
        removeAllViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisableAd(AdRefreshEvent event) {
        // This does nothing once a manager exists, so a refresh event loads only a view that has
        // not loaded before.
        loadAd();
    }
}
