/*
 * Runs the playback screen for one movie. It loads the title's details and related items, works
 * out a stream URL, plays it in a Jzvd player and times ads from how long the user has watched.
 * fetchDetail starts a background DetailRequestTask and a form post at the same time; their
 * listeners fill the detail and url fields and then post MovieDetailSetupTask on relatedView. The
 * player reports back through onProgress, onComplete and handleMessage. The static instance field
 * lets static helpers such as launch and downloadMovie reach the live screen, and the handler
 * field maps numeric codes to loading, ad and refresh actions. onCreate starts the local server
 * and registers with EventBus; onDestroy undoes both after saving history.
 */
package movie.cast.tv.play.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.applovin.impl.ParamChain;
import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.ToastRunnable;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.HexAndMainThread;
import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;
import com.safedk.android.utils.Logger;

import adapter.FilterListAdapter;
import app.MovieApplication;
import app.PortraitActivity;
import config.ApiConfig;
import config.AppConfigHolder;
import app.data.AdConfig;
import app.data.DetailRequestTask;
import app.data.HistoryStore;
import app.data.UrlCallback;
import app.ui.dialogs.DialogManager;
import app.ui.dialogs.MrecAdDialog;
import event.UpdatedMoviesEvent;
import util.FilePathUtil;
import app.listener.MovieDetailAudioFocusListener;
import app.listener.MessageHandlerCallback;
import app.listener.MovieDetailAdDelayListener;
import app.listener.MovieDetailAdListener;
import app.listener.MovieDetailRewardedAdListener;
import listener.MovieDetailDownloadListener;
import app.listener.MovieDetailRefreshTask;
import app.listener.MovieDetailSetupTask;
import app.listener.MovieDetailVipListener;
import app.listener.SubtitleCallback;
import app.listener.VideoPlayTask;
import app.callback.ApiClient;
import app.callback.ArrayResponseListener;
import app.callback.ResponseListener;
import listener.ProgressListener;
import app.log.Analytics;
import app.log.DeviceInfo;
import app.log.DownloadUtils;
import app.log.LocalServer;
import app.log.LogUtils;
import app.log.PrefsStore;
import app.download.DownloadCallbackAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.ad.BannerAdManager;
import movie.cast.tv.play.app.ad.InterstitialAdLoader;
import movie.cast.tv.play.app.ad.SecondaryInterstitialAdManager;
import movie.cast.tv.play.app.ad.RewardedAdManager;
import movie.cast.tv.play.app.bean.BaseBean;
import movie.cast.tv.play.app.bean.CheckBean;
import movie.cast.tv.play.app.bean.DetailBean;
import movie.cast.tv.play.app.bean.HistoryBean;
import movie.cast.tv.play.app.bean.RelatedBean;
import movie.cast.tv.play.app.bean.SubtitlesBean;
import movie.cast.tv.play.app.bean.UrlBean;
import movie.cast.tv.play.app.download.DownloadHelper;
import movie.cast.tv.play.app.download.DownloadMovieService;
import movie.cast.tv.play.app.download.StartDownloadConnection;
import movie.cast.tv.play.app.ui.rate.RatingManager;
import movie.cast.tv.play.app.ui.views.My_Player;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen is both the player's progress listener (onProgress, onComplete) and its pause/play
 * callback (handleMessage, registered through setOnPausePlayLister).
 */
public class Movie_DetailActivity<T> extends PortraitActivity implements ProgressListener, Handler.Callback {

    /**
     * Holds the related-items list; message 10005 refreshes only its first row.
     */
    public FilterListAdapter adapter;

    /**
     * Assigned in onCreate only after loadMovie has been called; onPause, onResume, onComplete and
     * playUrl use it without a null check.
     */
    public My_Player player;
    public ViewGroup bannerContainer;

    public RelativeLayout loadingLayout;

    /**
     * Set only on a successful detail response; onPause and onResume do nothing while it is null,
     * and saveHistory logs a different event when it is null.
     */
    public DetailBean detail;

    /**
     * Filled by the URL listener in fetchDetail, cleared by resetState, and used by resolveUrl as
     * the second source after detail.
     */
    public UrlBean url;

    public SubtitlesBean subtitles;


    public RecyclerView relatedView;

    /**
     * Prefix for the handler's log lines.
     */
    public String tag = f.b("","");

    /**
     * Read once from the app config when the class is initialised, so later config changes are not
     * seen. onProgress uses adStep as a modulus, so it must not be zero. adStart is the playback
     * minute that triggers the first ad.
     */
    public static int adStep = AppConfigHolder.getInstance().checkBean.adStep;
    public static int adStart = AppConfigHolder.getInstance().checkBean.adStart;

    public ArrayList playlist = new ArrayList<>();

    /**
     * Read by the grid's span lookup; each entry is cast to BaseBean.
     */
    public ArrayList items = new ArrayList<>();

    public Point screenSize = new Point();

    public List<RelatedBean> related;

    public String vid;

    /**
     * Counts only small playback steps while playing. It gates the pause dialog (more than 5000
     * ms) and the rating prompt in exit (any nonzero value).
     */
    public long watchedMillis = 0;
    /**
     * Accumulates like watchedMillis, but is reset to 0 once the first ad threshold passes, so
     * later intervals are counted from that point.
     */
    public long watchedTotal = 0;
    /**
     * Playback position in whole seconds; saveHistory stores it.
     */
    public int position = 0;
    /**
     * Start offset in seconds from the launch extras; playUrl multiplies it by 1000 for the
     * player's seek.
     */
    public long startPosition = 0;
    public boolean firstLoad = true;
    /**
     * Last playback minute that ran the ad bookkeeping, so that at most one cycle runs per
     * playback minute.
     */
    public int lastMinute = 0;
    /**
     * Value of the watched-minute counter at the last interval ad, so that the same multiple of
     * adStep does not fire twice.
     */
    public int lastAdMinute = 0;
    public long lastProgress = 0; // 上一次进度

    /**
     * Player duration in ms, captured in onComplete and stored with the history entry.
     */
    public long duration = 0;



    /**
     * Created on the constructing thread's looper (the main thread for an activity), so UI changes
     * sent from other threads arrive here. Codes handled: 105 and 106 hide and show the player
     * spinner, 104 and 102 show and hide the page loading layout, 101 and 103 show ads, 10005
     * refreshes the first row, and 100003 plays msg.obj as a URL. Every path returns false.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 105:
                    if (player != null) {
                        player.setLoadingVisbility(View.GONE);
                    }
                    break;
                case 101:
                    // 播放界面广告
                    if (isFinishing() || isDestroyed()) {
                        return false;
                    }

                    // A true value under this preference key suppresses the ad before any
                    // readiness check; onCreate reads a preference the same way before installing
                    // ad callbacks.
                    if ((Boolean) PrefsStore.getInstance().getValue(f.b("",""), false)) {
                        return false;
                    }

                    LogUtils.logError(Movie_DetailActivity.this.tag + f.b("",""));
                    if (rewardMode) {
                        if (RewardedAdManager.instance.isAdReady()) {
                            LogUtils.logError(Movie_DetailActivity.this.tag + f.b("",""));
                            Analytics.logEvent(f.b("",""), null);
                            RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
                            // Readiness is checked again together with AdConstantUtils.adsEnabled;
                            // the interstitial branch below checks readiness only.
                            if (!AdConstantUtils.adsEnabled || !rewardedAdManager.isAdReady()) {
                                return false;
                            }
                            rewardedAdManager.rewardedAd.showAd();
                        } else {
                            LogUtils.logError(Movie_DetailActivity.this.tag + f.b("",""));
                        }
                    } else {
                        if (InterstitialAdLoader.instance.isAdReady()) {
                            LogUtils.logError(Movie_DetailActivity.this.tag + f.b("",""));
                            Analytics.logEvent(f.b("",""), null);
                            InterstitialAdLoader.instance.showAd();
                        } else {
                            LogUtils.logError(Movie_DetailActivity.this.tag + f.b("",""));
                        }
                    }
                    break;
                case 103:
                    LogUtils.logError(Movie_DetailActivity.this.tag + f.b("",""));
                    // A separate secondary interstitial whose listener onCreate sets to
                    // MovieDetailAdDelayListener.
                    if (SecondaryInterstitialAdManager.instance.isReady()) {
                        LogUtils.logError(Movie_DetailActivity.this.tag + f.b("",""));
                        Analytics.logEvent(f.b("",""), null);
                        SecondaryInterstitialAdManager.instance.showAd();
                    } else {
                        LogUtils.logError(Movie_DetailActivity.this.tag + f.b("",""));
                    }
                    break;
                case 102:
                    if (loadingLayout != null) {
                        loadingLayout.setVisibility(View.GONE);
                    }
                    break;
                case 104:
                    if (loadingLayout != null) {
                        loadingLayout.setVisibility(View.VISIBLE);
                    }
                    if (player != null) {
                        player.setLoadingVisbility(View.GONE);
                    }
                    break;
                case 10005:
                    // 下载任务已添加，刷新第一项
                    if (adapter != null) {
                        adapter.notifyItemChanged(0);
                    }
                    break;
                case 106:
                    if (player != null) {
                        player.setLoadingVisbility(View.VISIBLE);
                    }
                    break;

                case 100003:
                    // msg.obj and detail must both be non-null here, since both are dereferenced.
                    String url = msg.obj.toString();
                    playUrl(url, detail.getId(), detail.getTitle());
                    break;
            }
            return false;
        }
    });

    public CoordinatorLayout refreshLayout;
    public static boolean needDelay = true;

    /**
     * Shortcut for launch with an empty source and zero height.
     */
    public static void launchAt(Context context, @Nullable String vid, long position) {
        launch(context, vid, position, "", 0);
    }

    public static void launch(Context context, @Nullable String vid, long position, String from, int height) {
        // Only an exact Movie_DetailActivity context is reused. The running player is toggled with
        // ignoreResume cleared, so the resulting state message is swallowed, and the new vid is
        // handed to VideoPlayTask after 500 ms.
        if (context.getClass() == Movie_DetailActivity.class) {
            Movie_DetailActivity activity = (Movie_DetailActivity) context;
            try {
                activity.ignoreResume = false;
                activity.player.startButton.performClick();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            new Handler().postDelayed(new VideoPlayTask(activity, vid), 500);
        } else {
            // Any other context starts a fresh screen with the vid, position, height and source
            // packed as extras; onCreate reads the extras back.
            Intent intent = new Intent(context, Movie_DetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(f.b("",""), vid);
            bundle.putLong(f.b("",""), position);
            bundle.putInt(f.b("",""), height);
            bundle.putString(f.b("",""), from);
            intent.putExtras(bundle);
            safedkStartActivity(context, intent);
        }
    }

    /**
     * Resumes from the saved history position when HistoryStore has an entry for vid; otherwise
     * starts at 0.
     */
    public static void launchWithHistory(Context context, @Nullable String vid, String from) {
        HistoryBean history = HistoryStore.findHistory(vid);
        if (history != null) {
            launch(context, vid, history.getPosition(), from, 0);
        } else {
            launch(context, vid, 0, from, 0);
        }
    }

    /**
     * Tries the link from detail first, then the separately fetched url bean, logging an analytics
     * event when it falls back and again when both give nothing. The fallback branches read
     * detail.getId(), so callers need a non-null detail; saveHistory calls this only in that case.
     */
    public final String resolveUrl() {
        String url = "";
        if (detail != null) {
            url = getPlayUrl(detail);
        }
        if (TextUtils.isEmpty(url)) {
            if (this.url != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put(f.b("",""), "" + detail.getId());
                params.put(f.b("",""), detail.getTitle());
                params.put(f.b("",""), f.b("",""));
                Analytics.logEvent(f.b("",""), params);
                url = getPlayUrl(this.url);
            }
        }
        if (TextUtils.isEmpty(url)) {
            HashMap<String, String> params = new HashMap<>();
            params.put(f.b("",""), "" + detail.getId());
            params.put(f.b("",""), detail.getTitle());
            params.put(f.b("",""), f.b("",""));
            Analytics.logEvent(f.b("",""), params);
        }
        return url;
    }

    /**
     * Only VIP users can download; anyone else is sent to VipActivity through the live instance,
     * if there is one.
     */
    public static void downloadMovie(DetailBean detail) {
        if (AdConfig.isVip) {
            if (detail != null) {
                // 当前地址
                String url = "";
                // A non-empty mflx_vid is used before the normal play-link priority.
                if (detail.getMflx_vid() != null && detail.getMflx_vid().length() > 0) {
                    url = detail.getMflx_vid();
                } else {
                    if (!g_2.a(getPlayUrl(detail))) {
                        url = getPlayUrl(detail);
                    }
                }

                // 地址为空
                if (url.isEmpty()) {
                    i_2.a(f.b("",""));
                    return;
                }

                // A task status of 0 lets a new download start; any other status only calls i_2.a.
                if (DownloadUtils.getTaskStatus(detail.getId()) == 0) {
                    String id = detail.getId();
                    String title = detail.getTitle();
                    String cover = detail.getCover();
                    // Runs once the task has been added. It posts 10005 only to a live,
                    // non-finishing instance, because the static method may outlive the screen.
                    DownloadHelper.DoneCallback callback = () -> {
                        i_2.a(f.b("",""));
                        HashMap<String, String> params = new HashMap<>();
                        params.put(f.b("",""), f.b("",""));
                        Analytics.logEvent(f.b("",""), params);
                        if (instance != null && !instance.isDestroyed() && !instance.isFinishing()) {
                            Message message = new Message();
                            message.what = 10005;
                            instance.handler.sendMessage(message);
                        }

                    };
                    String permission = f.b("","");
                    // Without the permission nothing is queued and only i_2.a is called.
                    if (ContextCompat.checkSelfPermission(MovieApplication.instance, permission) != PackageManager.PERMISSION_GRANTED) {
                        i_2.a(f.b("",""));
                    } else {
                        DownloadCallbackAdapter wrapper = new DownloadCallbackAdapter(callback);
                        DownloadMovieService.DownloadBinder binder = DownloadHelper.downloadService;
                        // Uses the bound download service directly when present; otherwise binds
                        // first and lets StartDownloadConnection start the same task once
                        // connected.
                        if (binder != null) {
                            binder.startMovieDownload(id, url, title, cover, wrapper);
                        } else {
                            DownloadMovieService.bindService(MovieApplication.instance,
                                    new StartDownloadConnection(id, url, title, cover, wrapper));
                        }
                    }
                } else {
                    i_2.a(f.b("",""));
                }
            }
        } else {
            if (instance != null) {
                VipActivity.start(instance, false, false);
            }
        }
    }

    /**
     * progress is in ms. Example: at 305000 ms pastMinute is 5 and position is 305.
     */
    @Override
    public final void onProgress(long progress, long total) {
        if (player == null) {
            return;
        }

        int pastMinute = (int) progress / 60000;
        position = (int) progress / 1000;


        int curMinute = 0;
        if (player.state == Jzvd.STATE_PLAYING) {
            // Only forward steps under one second count as watching, so seeks and repeated reports
            // add nothing. For example, 120000 followed by 120500 adds 500, while a jump from
            // 120000 to 300000 adds 0.
            long diff = progress - lastProgress;
            if (diff < 1000 && diff > 0) {
                watchedMillis += diff;
                watchedTotal += diff;
            }
            lastProgress = progress;
            curMinute = (int) watchedTotal / 60000;
        }
        // This first check uses totalMin, which is computed even when not playing, to show the
        // countdown tip; the second check uses curMinute, which stays 0 unless playing, to advance
        // the bookkeeping.
        int totalMin = (int) watchedTotal / 60000;
        if (pastMinute > 0 && ((pastMinute >= adStart && adPending) || (totalMin > 0 && totalMin % adStep == 0 && lastAdMinute != totalMin)) && pastMinute != lastMinute) {
            player.showCountdownTips(new MessageHandlerCallback(this));
        }
        // Example with adStart 5 and adStep 10. At pastMinute 5 with adPending true, lastMinute
        // becomes 5, adPending turns false and watchedTotal is reset. Ten watched minutes later
        // curMinute is 10, 10 % 10 is 0 and lastAdMinute is not 10, so the cycle runs again at a
        // new playback minute.
        if (pastMinute > 0 && ((pastMinute >= adStart && adPending) || (curMinute > 0 && curMinute % adStep == 0 && lastAdMinute != curMinute)) && pastMinute != lastMinute) {
            lastMinute = pastMinute;
            lastAdMinute = curMinute;
            // 首次广告之后，按观看时长间隔计算
            if (pastMinute >= adStart && adPending) {
                adPending = false;
                watchedTotal = 0;
            }
        }


    }

    @Override
    public final void onComplete() {
        // The resume call is skipped while firstLoad is true; onCreate and resetState set it to
        // true.
        if (!firstLoad) {
            try {
                Jzvd.goOnPlayOnPause();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Stores the duration in ms for the history entry written in saveHistory.
        duration = player.getDuration();
    }

    /**
     * One-shot flag. Code that toggles playback itself (onPause, onResume, launch) clears it, so
     * the next state message is consumed without showing or hiding the dialog.
     */
    public boolean ignoreResume = true;

    @Override
    public final boolean handleMessage(@NonNull Message msg) {

        // Re-arms the flag and ignores exactly one message.
        if (!ignoreResume) {
            ignoreResume = true;
            return false;
        }
        ignoreResume = true;
        switch (msg.what) {
            case Jzvd.STATE_PAUSE:
                // The dialog is the MrecAdDialog created in onCreate, and it appears only after
                // more than five seconds of real watching.
                if (watchedMillis > 5000) {
                    DialogManager.showDialog();
                }
                break;
            case Jzvd.STATE_PLAYING:
                if (DialogManager.getInstance().dialog != null) {
                    DialogManager.getInstance().dialog.hide();
                }
                break;
        }
        return false;
    }

    /**
     * Related items are split by section type: data_type 4 goes to relatedOthers, every other type
     * goes to relatedMovies.
     */
    public ArrayList relatedMovies = new ArrayList<>();
    public ArrayList relatedOthers = new ArrayList<>();

    /**
     * Static, so the retry count is shared by every instance. onStatus raises it on status 100,
     * and both listener paths reset it.
     */
    public static int retryCount = 0;
    public static int maxRetry = 3;
    public String fromUrl;
    /**
     * Set from an int extra equal to 1; onCreate then plays vid with an empty URL, so a source
     * exists only when playUrl finds a finished local file.
     */
    public boolean fromExternal = false;
    /**
     * Set in onCreate and cleared in onDestroy; static code and callbacks reach the live screen
     * through it.
     */
    public static Movie_DetailActivity instance;
    public boolean rewardMode = false;

    /**
     * True until the first adStart threshold has been handled in onProgress; resetState sets it
     * back.
     */
    public boolean adPending = true;

    /**
     * Shows the loading layout (104), then runs the detail request on a new thread and the URL
     * post in parallel. The listeners' UI work goes through handler messages and relatedView.post,
     * so it reaches the main thread whichever thread calls them.
     */
    public final void fetchDetail(String id) {
        Message msg = new Message();
        msg.what = 104;
        handler.sendMessage(msg);
        ArrayResponseListener detailListener = new ArrayResponseListener() {
            @Override
            public void onResult(Object object) {

            }

            @Override
            public void onResults(Object... results) {
                DetailBean detail = (DetailBean) results[0];
                String url = getPlayUrl(detail);
                LogUtils.logError(f.b("","") + DeviceInfo.getSettingsId() + f.b("","") + url);
                LogUtils.logError(f.b("","") + detail.getTitle() + f.b("","") + detail.getId() + f.b("","") + detail.getCover());
                // A result arriving after retries are used up is not applied. For example, three
                // onStatus(100) calls raise retryCount from 0 to 3, and the next onResults takes
                // this branch, logs and returns without setting detail.
                if (retryCount >= maxRetry) {
                    if (Movie_DetailActivity.this.detail != null && !g_2.a(url)) {
                        HashMap<String, String> params = new HashMap<>();

                        // Logs the URL without its query. "a/b.m3u8?k=v" becomes "a/b.m3u8"; a '?'
                        // at index 0 keeps the whole string.
                        int end = url.indexOf('?');
                        if (end > 0) {
                            params.put(f.b("",""), "" + url.substring(0, end));
                        } else {
                            params.put(f.b("",""), "" + url);
                        }
                        Analytics.logEvent(f.b("",""), params);

                    }
                    retryCount = 0;
                    i_2.a(f.b("",""));
                    if (!fromExternal){
                        LogUtils.logError(f.b("",""));
                    }
                    return;
                }
                retryCount = 0;
                Message msg = new Message();
                msg.what = 102;
                handler.sendMessage(msg);
                List<RelatedBean> related = (List<RelatedBean>) results[1];
                // Only this success path stores detail and related, so later code that needs
                // detail waits for it.
                Movie_DetailActivity.this.detail = detail;
                Movie_DetailActivity.this.related = related;
                try {
                    if (related.size() > 0) {
                        Movie_DetailActivity.this.relatedMovies.clear();
                        for (RelatedBean relatedSection : Movie_DetailActivity.this.related) {
                            if (relatedSection.getData() != null && relatedSection.getData().size() > 0) {
                                // Inside the try, a non-numeric data_type stops this loop and is
                                // only printed.
                                if (Integer.parseInt(relatedSection.getData_type()) != 4) {
                                    relatedMovies.addAll(relatedSection.getData());
                                } else {
                                    relatedOthers.addAll(relatedSection.getData());
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Clears both lists and rebuilds them. Unlike the loop above, this one is not in a
                // try, so a non-numeric data_type throws out of onResults before the setup task is
                // posted.
                if (Movie_DetailActivity.this.related.size() > 0) {
                    Movie_DetailActivity.this.relatedMovies.clear();
                    Movie_DetailActivity.this.relatedOthers.clear();
                    for (RelatedBean relatedSection : Movie_DetailActivity.this.related) {
                        if (relatedSection.getData() != null && relatedSection.getData().size() > 0) {
                            if (Integer.parseInt(relatedSection.getData_type()) != 4) {
                                relatedMovies.addAll(relatedSection.getData());
                            } else {
                                relatedOthers.addAll(relatedSection.getData());
                            }
                        }
                    }
                }
                // Posting on the view runs the setup on the main thread after the fields above are
                // set.
                relatedView.post(new MovieDetailSetupTask(Movie_DetailActivity.this));
            }

            @Override
            public void onStatus(int status) {
                LogUtils.logError(f.b("",""));
                // Status 100 re-requests up to maxRetry times. Any other status, or a status 100
                // after the retries are used, hides the loading layout and reports an error.
                if (100 == status) {
                    if (retryCount < maxRetry) {
                        retryCount++;
                        fetchDetail(id);
                        return;
                    }
                }
                retryCount = 0;
                Message msg = new Message();
                msg.what = 102;
                handler.sendMessage(msg);
                // Statuses below 100 call i_2.a; higher ones show a long toast through
                // ToastRunnable on the main thread.
                if (status < 100) {
                    i_2.a(f.b("",""));
                } else {
                    HexAndMainThread.runOnMainThread(new ToastRunnable(f.b("",""), Toast.LENGTH_LONG));
                }
                if (!fromExternal){
                    LogUtils.logError(f.b("",""));
                }
            }
        };
        new Thread(new DetailRequestTask(id, detailListener)).start();

        ResponseListener urlListener = new ResponseListener() {
            @Override
            public void onStatus(int status) {
            }

            @Override
            public void onResult(Object object) {
                // Null results and status callbacks are ignored, so url keeps its previous value.
                if (object != null) {
                    url = (UrlBean) object;
                }
            }
        };
        long timestamp = System.currentTimeMillis();
        HashMap params = new HashMap<>();
        params.put(f.b("",""), id);
        params.put(f.b("",""), f.b("",""));
        // 签名参数名
        String signKey = ParamChain.putThenKey(2, params, ParamChain.putThenKey(6, params, f.b("",""), "", ""), "", "");
        // The request carries both the ms timestamp (passed to ApiClient) and whole seconds in the
        // params; for example 12345678 ms gives 12345.
        long seconds = timestamp / 1000L;
        params.put(signKey, seconds);
        params.put(f.b("",""), seconds);
        ApiClient.postForm(ApiConfig.getBaseUrl(MovieApplication.instance) + ApiConfig.urlPath, params, timestamp, new UrlCallback(urlListener));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that static helpers and callbacks created below can reach this screen.
        instance = this;


        DialogManager.getInstance().dialog = new MrecAdDialog(this);

        CheckBean info = AppConfigHolder.getInstance().checkBean;
        if (info != null) {
            rewardMode = info.rewardEnabled;
        }

        // Paired with unregister in onDestroy; onUpdatedMoviesEventBus receives events from here
        // on.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        try {
            // The local server serves finished downloads for playUrl; a start failure is only
            // printed.
            LocalServer.getInstance().server.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getExtras is dereferenced, so this screen must be started with extras, as launch does.
        BaseBundle bundle = getIntent().getExtras();
        vid = bundle.getString(f.b("","")) == null ? "" : bundle.getString(f.b("",""));
        startPosition = bundle.getLong(f.b("",""), 0);

        fromExternal = bundle.getInt(f.b("",""),0) == 1 ? true : false;
        String from = "";
        if (bundle.getString(f.b("","")) != null) {
            from = bundle.getString(f.b("",""));
        }
        fromUrl = from;

        firstLoad = true;
        LogUtils.logError(f.b("",""));
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        setContentView(R.layout.activity_movie_detail);

        relatedView = findViewById(R.id.rv_related);

        loadingLayout = findViewById(R.id.detail_loading);

        refreshLayout = findViewById(R.id.layout_refresh);
        // VIP users never see the permission layout; for others, tapping it opens VipActivity.
        if (AdConfig.isVip) {
            findViewById(R.id.permission_layout).setVisibility(View.GONE);
        }
        findViewById(R.id.permission_layout).setOnClickListener(v -> {
            VipActivity.start(this, false, false);
        });
        findViewById(R.id.btn_back).setOnClickListener(v -> {
            this.exit();
        });
        findViewById(R.id.btn_refresh).setOnClickListener(v -> {
            loadMovie(vid);
        });

        bannerContainer = findViewById(R.id.bannerView);
        BannerAdManager bannerManager = new BannerAdManager();
        bannerManager.loadBanner(this, bannerContainer);
        // The request is sent before player is assigned. The 104 message it sends is handled only
        // after onCreate returns, when player is set.
        loadMovie(vid);

        player = findViewById(R.id.video_player);
        player.setOnPausePlayLister(this);

        // Three columns; a row takes one column unless its type calls for the full width.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A position outside items or a non-BaseBean entry falls to the catch and takes
                // one column.
                try {
                    BaseBean bean = (BaseBean) items.get(position);
                    // 类型 1 和 3 占满整行
                    return ((bean.getType() == 1 || bean.getType() == 3) ? 3 : 1);
                } catch (Exception e) {

                }
                return 1;
            }
        });
        relatedView.setLayoutManager(layoutManager);
        SecondaryInterstitialAdManager.instance.listener = new MovieDetailAdDelayListener(this);
        // needDelay is static. When it is true, MovieDetailRefreshTask runs after 500 ms; when it
        // is false, one refresh is skipped and the flag is restored.
        if (needDelay) {
            new Handler().postDelayed(new MovieDetailRefreshTask(this), 500);
        } else {
            needDelay = true;
        }

        // Only one ad callback is installed, chosen by rewardMode, and neither is installed when
        // this preference is true.
        if (!(Boolean) PrefsStore.getInstance().getValue(f.b("",""), false)) {
            if (!rewardMode) {
                InterstitialAdLoader.instance.callback = new MovieDetailAdListener(this);
            } else {
                RewardedAdManager.instance.callback = new MovieDetailRewardedAdListener(this);
            }
        }
        player.setOnProgressListener(this);

        // Static on Jzvd, so it replaces the audio-focus listener for every player.
        Jzvd.onAudioFocusChangeListener = new MovieDetailAudioFocusListener();
        player.downloadListener = new MovieDetailDownloadListener(this);
        player.delAdListener = new MovieDetailVipListener(this);

        if (fromExternal) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playUrl("", vid, fromUrl);
                }
            }, 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatedMoviesEventBus(UpdatedMoviesEvent event) {
        LogUtils.logError(f.b("",""));
        // Records true in PrefsStore under the loaded movie's id; nothing is stored before detail
        // loads.
        if (detail != null && detail.getId() != null && detail.getId().length() > 0) {
            PrefsStore.getInstance().putValue(detail.getId(), true);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // The whole teardown is in a try so that super.onDestroy still runs if any step
            // throws.
            Jzvd.releaseAllVideos();
            LogUtils.logError(f.b("",""));
            // Must run before resetState, which zeroes watchedMillis, position, duration and url
            // that saveHistory reports.
            saveHistory();
            try {
                LocalServer.getInstance().server.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
            resetState();
            instance = null;
            DialogManager.dismissDialog();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        super.onDestroy();

    }

    @Override
    public final void onBackPressed() {
        // Lets the player consume the press first when Jzvd.backPress reports it handled it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In portrait the back key goes through exit and is consumed; in other orientations
            // the default handling runs.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                exit();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Finishes first; the rating prompt is shown on MainMoviesActivity.instance, and only if some
     * time was watched.
     */
    public final void exit() {
        finish();
        if (watchedMillis == 0){
            return;
        }
        Analytics.logEvent(f.b("",""), null);
        RatingManager.getInstance().launchRating(MainMoviesActivity.instance, new MovieRatingListener());
    }

    @Override
    public final void onPause() {

        super.onPause();

        LogUtils.logError(f.b("","") + player.state);
        if (detail == null) {
            return;
        }
        // Pauses a playing video by clicking its button, with ignoreResume cleared so no pause
        // dialog appears.
        if (player.state == Jzvd.STATE_PLAYING) {
            ignoreResume = false;
            player.startButton.performClick();
            LogUtils.logError(f.b("","") + player.state);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        LogUtils.logError(f.b("","") + player.state);
        if (detail == null) {
            return;
        }

        if (player.controlsVisible) {
            hideSystemBars();
        }

        // Any paused video resumes here, including one the user paused, again with ignoreResume
        // cleared.
        if (player.state == Jzvd.STATE_PAUSE) {
            ignoreResume = false;
            player.startButton.performClick();
        }

    }

    public final void hideSystemBars() {
        // Hides the navigation and status bars in sticky immersive mode, so a swipe shows them
        // only briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Resets playback counters, ad timing, url and playlist; vid, detail and the related lists are
     * left as they are.
     */
    public final void resetState() {
        firstLoad = true;


        watchedMillis = 0;
        watchedTotal = 0;
        position = 0;
        lastMinute = 0;
        lastAdMinute = 0;
        lastProgress = 0;
        duration = 0;

        adPending = true;
        url = null;
        playlist.clear();

    }

    /**
     * Loads detail and URL through fetchDetail, then posts to relatedPath, with SubtitleCallback
     * handling the reply.
     */
    public final void loadMovie(String vid) {
        fetchDetail(vid);
        long timestamp = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put(f.b("",""), vid);
        params.put(f.b("",""), 1);
        ApiClient.postForm(ApiConfig.getBaseUrl(this) + ApiConfig.relatedPath, params, timestamp, new SubtitleCallback(this));
    }

    public final void saveHistory() {
        if (detail != null) {
            // History keeps position in seconds and duration in ms, as captured in onProgress and
            // onComplete.
            HistoryStore.addHistory(new HistoryBean()
                    .setCover(detail.getCover())
                    .setId(detail.getId())
                    .setDuration(duration)
                    .setName(detail.getTitle())
                    .setM_TT_Type(0)
                    .setPosition(position)
            );

            HashMap<String, String> params = new HashMap<>();
            params.put(f.b("",""), "" + detail.getId());
            params.put(f.b("",""), detail.getTitle());
            params.put(f.b("",""), "" + String.valueOf(watchedMillis));
            params.put(f.b("",""), "" + position);
            params.put(f.b("",""), f.b("",""));
            Analytics.logEvent(f.b("",""), params);

            String resolvedUrl = this.resolveUrl();
            // Runs only when duration is positive and below 600000 ms (ten minutes), for example a
            // 480000 ms clip, and logs the URL without its query.
            if (duration > 0 && duration < 600000 && !g_2.a(resolvedUrl)) {
                HashMap<String, String> urlParams = new HashMap<>();
                int end = resolvedUrl.indexOf('?');
                if (end > 0) {
                    urlParams.put(f.b("",""), "" + resolvedUrl.substring(0, end));
                } else {
                    urlParams.put(f.b("",""), "" + resolvedUrl);
                }
                Analytics.logEvent(f.b("",""), urlParams);
            }

        } else {
            // Without detail, the vid and source are logged instead, with replacement values for
            // null.
            HashMap<String, String> params = new HashMap<>();
            params.put(f.b("",""), f.b("",""));
            params.put(f.b("",""), vid == null ? f.b("","") : vid);
            params.put(f.b("",""), fromUrl == null ? f.b("","") : fromUrl);
            Analytics.logEvent(f.b("",""), params);
        }
    }

    public final void playUrl(String url, String vid, String title) {
        String localUrl = "";
        DownloadMovieService.DownloadBinder binder = DownloadHelper.downloadService;
        if (binder != null) {
            // A finished local copy is used only if both task-state lookups return 1 and the file
            // exists and is non-empty; otherwise localUrl goes back to empty.
            if (DownloadMovieService.getTaskState(binder.getService(), vid) == 1) {
                // 已下载完成则播放本地文件
                localUrl = FilePathUtil.getDownloadDir(MovieApplication.instance) + File.separator + vid + f.b("","");
                File file = new File(localUrl);
                if (!file.exists() || file.length() <= 0L || DownloadMovieService.findTaskState(binder.getService(), vid) != 1) {
                    localUrl = "";
                }
            }

        }
        if (!localUrl.isEmpty() && localUrl.length() > 0) {
            // Rewrites the source to the local server's address and port followed by the file
            // path, so the player streams the download.
            url = f.b("","") + LocalServer.localIp + f.b("","") + LocalServer.port + localUrl;
        }
        LogUtils.logError(f.b("","")+url);


        // startPosition is in seconds. For example, 90 becomes 90000 ms.
        player.seekToInAdvance = startPosition * 1000;

        player.setUp(new JZDataSource(url, title), Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
        player.videoUrl = url;
        player.completionCount = 0;

        try {
            // A player that is already prepared starts its media directly; in any other state it
            // goes through startVideo.
            if (player.state == Jzvd.STATE_PREPARED) {
                player.mediaInterface.start();
            } else {
                player.startVideo();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put(f.b("",""), "" + vid);
        params.put(f.b("",""), title);
        Analytics.logEvent(f.b("",""), params);
    }

    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("");
        // A null intent is ignored.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    // 优先级：cflink，其次高清，最后标清
    public static String getPlayUrl(UrlBean urlBean) {
        // getHd() and getSd() are dereferenced, so they must be non-null when reached. The first
        // link that g_2.a does not flag is returned; if none qualifies, the result is an empty
        // string.
        if (!g_2.a(urlBean.getCflink())) {
            return urlBean.getCflink();
        } else if (!g_2.a(urlBean.getHd().getLink())) {
            return urlBean.getHd().getLink();
        } else if (!g_2.a(urlBean.getSd().getLink())) {
            return urlBean.getSd().getLink();
        }
        return "";
    }

}
