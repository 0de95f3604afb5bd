/*
 * Shows one TV series and plays its episodes, driving loading through a handler and the loadStage
 * counter. loadDetail fetches the show and picks a season. The handler then requests that season
 * (stage 1), then subtitles and detail for the chosen episode (stage 2), and then applies the
 * selection for playback (stage 3). Stage 4 marks a next-episode fetch started near the end of
 * playback. onProgress counts watched time for ad countdowns, lifecycle callbacks pause and resume
 * the player, and onDestroy saves history and logs watch analytics.
 */
package movie.cast.tv.play.app.ui.activity;

import adapter.FilterListAdapter;

import app.MovieApplication;
import app.PortraitActivity;

import org.greenrobot.eventbus.EventBus;

import app.download.MovieInfoCache;

import app.callback.ApiClient;
import app.callback.ResponseListener;

import config.ApiConfig;
import config.AppConfigHolder;

import app.data.AdConfig;
import app.data.HistoryStore;
import app.data.TvDetailCallback;
import app.data.TvEpisodeRequests;
import app.data.TvSeasonCallback;

import app.ui.dialogs.DialogManager;
import app.ui.dialogs.MrecAdDialog;

import event.UpdatedMoviesEvent;

import app.listener.TvDetailAudioFocusListener;
import app.listener.TvDetailAdLoaderListener;
import app.listener.TvDetailAdManagerListener;
import app.listener.TvDetailRewardedAdListener;
import app.listener.TvDetailEpisodesRunnable;
import app.listener.TvDetailMessageHandler;
import app.listener.TvDetailMessageRunnable;
import app.listener.TvDetailPlayEpisodeTask;
import app.listener.TvDetailRefreshRunnable;
import app.listener.TvDetailDownloadListener;
import app.listener.TvDetailVipListener;
import app.listener.TvDetailRequestCallback;
import app.listener.TvSeasonSelectListener;

import app.log.Analytics;
import app.log.DownloadUtils;
import app.log.LocalServer;
import app.log.LogUtils;
import app.log.PrefsStore;


import listener.ItemCallback;
import listener.ProgressListener;

import util.FilePathUtil;

import app.viewholder.DetailViewHolder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.applovin.impl.ParamChain;
import com.blankj.utilcode.util.HexAndMainThread;
import com.google.common.hash.f;
import com.google.gson.Gson;
import com.movzy.doxcy.rivoxy.movie.R;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.ad.BannerAdManager;
import movie.cast.tv.play.app.ad.InterstitialAdLoader;
import movie.cast.tv.play.app.ad.SecondaryInterstitialAdManager;
import movie.cast.tv.play.app.ad.RewardedAdManager;
import movie.cast.tv.play.app.bean.CheckBean;
import movie.cast.tv.play.app.bean.HistoryBean;
import movie.cast.tv.play.app.bean.PlayerMenuBean;
import movie.cast.tv.play.app.bean.SubtitlesBean;
import movie.cast.tv.play.app.bean.TvDetailBean;
import movie.cast.tv.play.app.bean.TvEpisodeBean;
import movie.cast.tv.play.app.bean.TvEpsListBean;
import movie.cast.tv.play.app.bean.TvSeasonBean;
import movie.cast.tv.play.app.download.DownloadHelper;
import movie.cast.tv.play.app.download.DownloadMovieService;
import movie.cast.tv.play.app.ui.rate.RatingManager;
import movie.cast.tv.play.app.ui.views.My_Player;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ProgressListener for onProgress and onComplete from the player, and Handler.Callback
 * for player state messages in handleMessage; the handler field has its own separate callback for
 * load and UI messages.
 */
public class Tv_DetailActivity<T> extends PortraitActivity implements ProgressListener, Handler.Callback {
    public My_Player player;
    public ArrayAdapter<String> spinnerAdapter;
    public Spinner seasonSpinner;
    public String referrer;
    /**
     * Season index the user is browsing. loadDetail sets it to -1, then to the matched or last
     * season; it stays -1 only when the show has no seasons.
     */
    public int seasonIndex = 0;
    public int episodeIndex = 0;
    /**
     * The playing pair is what the player holds, while seasonIndex and episodeIndex are what is
     * browsed; applySelection copies the browsed pair into the playing pair, and playNextEpisode
     * advances both episode indexes together.
     */
    public int playingEpisodeIndex = 0;
    public int playingSeasonIndex = 0;
    /**
     * Raw list of TvEpsListBean for the playing season, indexed by playingEpisodeIndex in
     * playNextEpisode, the next-episode case and onDestroy.
     */
    public ArrayList episodes = new ArrayList();
    public ArrayList<String> seasonTitles = new ArrayList();
    /**
     * Copied into episodes whenever applySelection commits a selection.
     */
    public ArrayList<TvEpsListBean> pendingEpisodes = new ArrayList();
    public FilterListAdapter episodeAdapter;
    public DetailViewHolder windowHelper;
    public TvSeasonBean seasonBean;
    public SubtitlesBean subtitlesBean;
    public RelativeLayout loadingLayout;
    public Point screenSize = new Point();
    public TvEpisodeBean episodeBean;
    public ViewGroup bannerContainer;
    public String tag = f.b("", "");

    /**
     * Total playback milliseconds added up in onProgress. When it is 0, exitWithRating skips the
     * rating prompt, and handleMessage shows the pause dialog only once it exceeds 5000.
     */
    public long watchedMillis = 0;
    /**
     * Watched milliseconds since the first three-minute ad point; its whole minutes drive the
     * every-nine-minutes check in onProgress.
     */
    public long playedSinceCheck = 0;

    public TvDetailBean detailBean;
    public RecyclerView relatedList;
    public long durationMillis;
    public boolean isFirstStart = true;
    /**
     * Read from the intent and multiplied by 1000 in playVideo, so it holds seconds, matching
     * launchActivity's positionSecs argument.
     */
    public long startPositionMillis;
    public String detailId;
    /**
     * Both are -1 when not supplied; loadDetail matches initialSeasonId against the season ids.
     */
    public int initialEpisodeId;
    public int initialSeasonId;
    public boolean autoPlay;

    /**
     * Ensures the near-end trigger in onProgress calls playNextEpisode only once.
     */
    public boolean nearEndTriggered = false;
    /**
     * Playback minute and watched minute at which the ad check last fired, so repeated progress
     * updates within the same minute don't fire it again.
     */
    public int lastAdMinute = 0;
    public int lastAdSegment = 0;
    public long lastPlayerPosition = 0;
    /**
     * Static, so it is shared by every instance; it counts episode-detail retries after status 100
     * and is reset to 0 on every outcome.
     */
    public static int retryCount;
    public static int instanceCount;
    public int positionSecs;

    public CoordinatorLayout infoLayout;
    public CoordinatorLayout refreshLayout;
    /**
     * 0 means waiting for the detail reply, 1 season requested, 2 first episode requested, 3
     * selection applied, and 4 a next-episode request is in flight.
     */
    public int loadStage = 0;
    /**
     * Copied from the app config in onCreate. It chooses rewarded over interstitial ads, both for
     * the callback wired in onCreate and in MSG_SHOW_PLAYBACK_AD.
     */
    public boolean rewardEnabled = false;
    /**
     * Stays true until onProgress passes the first ad point at minute three; resetPlaybackState
     * sets it back to true.
     */
    public boolean adPending = true;

    /**
     * Codes for the loading steps, each handled by one case in handler.
     */
    private static final int CODE_LOAD_DETAIL_SUCCESS = 10001;
    private static final int CODE_LOAD_SEASON_SUCCESS = 10002;
    private static final int CODE_LOAD_EPISODE_SUCCESS = 10003;
    private static final int CODE_LOAD_NEXT_EPISODE = 10004;
    /**
     * UI codes on the same handler for the loading layout, the player's own loading view and ads.
     */
    private static final int MSG_DISMISS_LOADING = 0x66;
    private static final int MSG_SHOW_LOADING = 0x68;
    private static final int MSG_DISMISS_AD_LOADING = 0x69;
    private static final int MSG_SHOW_AD_LOADING = 0x6a;
    private static final int MSG_SHOW_PLAYBACK_AD = 0x65;
    private static final int MSG_SHOW_ENTRY_INTERSTITIAL = 0x67;

    /**
     * Created while the activity is constructed, so it runs on the main thread's looper. Network
     * replies post here, so field and view updates happen in posting order.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public final boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case MSG_SHOW_PLAYBACK_AD:
                    // A stored true flag suppresses the playback ad entirely.
                    if ((Boolean) PrefsStore.getInstance().getValue(f.b("", ""), Boolean.FALSE)) {
                        break;
                    }
                    // With rewards enabled only the rewarded ad is tried; the interstitial is not
                    // shown even when the rewarded one is not ready.
                    if (rewardEnabled) {
                        if (RewardedAdManager.instance.isAdReady()) {
                            Analytics.logEvent(f.b("", ""), null);
                            RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
                            // Readiness is checked again together with the global adsEnabled
                            // switch before the ad is shown.
                            if (AdConstantUtils.adsEnabled && rewardedAdManager.isAdReady()) {
                                rewardedAdManager.rewardedAd.showAd();
                            }
                        }
                        break;
                    }
                    if (InterstitialAdLoader.instance.isAdReady()) {
                        Analytics.logEvent(f.b("", ""), null);
                        InterstitialAdLoader.instance.showAd();
                    }
                    break;
                case MSG_DISMISS_LOADING:
                    if (loadingLayout != null) {
                        loadingLayout.setVisibility(View.GONE);
                    }
                    break;
                case MSG_SHOW_ENTRY_INTERSTITIAL:
                    if (SecondaryInterstitialAdManager.instance.isReady()) {
                        Analytics.logEvent(f.b("", ""), null);
                        SecondaryInterstitialAdManager.instance.showAd();
                    }
                    break;
                case MSG_SHOW_LOADING:
                    if (loadingLayout != null) {
                        loadingLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case MSG_DISMISS_AD_LOADING:
                    if (player != null) {
                        player.setLoadingVisbility(View.GONE);
                    }
                    break;
                case MSG_SHOW_AD_LOADING:
                    if (player != null) {
                        player.setLoadingVisbility(View.VISIBLE);
                    }
                    break;
                case CODE_LOAD_DETAIL_SUCCESS:
                    // Acts only in stage 0, so a late or repeated detail reply cannot restart the
                    // chain.
                    if (loadStage != 0) {
                        break;
                    }
                    if (detailBean != null) {
                        relatedList.post(new TvDetailRefreshRunnable(Tv_DetailActivity.this));
                    }
                    // Needs the seasonIndex chosen in loadDetail's onResult; without a valid index
                    // loadStage stays 0 and nothing more loads.
                    if (seasonIndex > -1 && detailBean.getSsn_list() != null
                            && detailBean.getSsn_list().size() > seasonIndex) {
                        loadSeasonEpisodes(Tv_DetailActivity.this,
                                "" + detailBean.getSsn_list().get(seasonIndex).getId());
                        loadStage = 1;
                    }
                    break;
                case CODE_LOAD_SEASON_SUCCESS:
                    // Stage 1 is the first season reply: mark the playing row and request
                    // subtitles and detail for episodeIndex. A season reply in stage 3 only
                    // refreshes the highlight.
                    if (loadStage == 1) {
                        markEpisodeSelected(Tv_DetailActivity.this);
                        if (seasonBean.getEps_list() != null && episodeIndex > -1
                                && seasonBean.getEps_list().size() > episodeIndex) {
                            loadSubtitles("" + seasonBean.getEps_list().get(episodeIndex).getId());
                            loadEpisodeDetail("" + seasonBean.getEps_list().get(episodeIndex).getId());
                        }
                        // Moves to stage 2 even when episodeIndex is out of range, in which case
                        // this step requests no episode.
                        loadStage = 2;
                    } else if (loadStage == 3) {
                        markEpisodeSelected(Tv_DetailActivity.this);
                    }
                    break;
                case CODE_LOAD_EPISODE_SUCCESS:
                    // Stage 2 commits the first selection. When autoPlay is on,
                    // TvDetailPlayEpisodeTask is not posted, because onCreate starts playback with
                    // playVideo after one second.
                    if (loadStage == 2) {
                        applySelection(Tv_DetailActivity.this, !autoPlay);
                        loadStage = 3;
                    } else if (loadStage == 3) {
                        stopPlayback(null);
                        applySelection(Tv_DetailActivity.this, true);
                    } else if (loadStage == 4) {
                        stopPlayback(null);
                        player.playingSeason = playingSeasonIndex;
                        player.episodeIndex = playingEpisodeIndex;
                        if (episodeBean != null) {
                            relatedList.post(new TvDetailPlayEpisodeTask(Tv_DetailActivity.this));
                        }
                        loadStage = 3;
                    }
                    break;
                case CODE_LOAD_NEXT_EPISODE:
                    // playingEpisodeIndex has already been advanced, so this fetches the next
                    // episode. The stage becomes 4 even when the index is -1 and nothing is
                    // requested.
                    if (-1 != playingEpisodeIndex) {
                        TvEpsListBean bean = (TvEpsListBean) episodes.get(playingEpisodeIndex);
                        loadSubtitles("" + bean.getId());
                        loadEpisodeDetail("" + bean.getId());
                    }
                    loadStage = 4;
                    break;
                // Sent by DownloadResultCallback with the episode position in arg1, so only that
                // row of the list is redrawn.
                case 100002:
                    com.blankj.utilcode.util.i_2.a(f.b("", ""));
                    if (episodeAdapter != null) {
                        episodeAdapter.notifyItemChanged(message.arg1);
                    }
                    break;
                // obj carries the URL. The playing episode is replayed with screen 1 when the
                // player is fullscreen and 0 otherwise, so the current screen mode is kept.
                case 100003:
                    String url = message.obj.toString();
                    if (seasonBean.getEps_list() != null && playingEpisodeIndex > -1
                            && seasonBean.getEps_list().size() > playingEpisodeIndex) {
                        String title = seasonBean.getEps_list().get(playingEpisodeIndex).getTitle();
                        if (player.screen == Jzvd.SCREEN_FULLSCREEN) {
                            playEpisode(url, title, playingSeasonIndex, playingEpisodeIndex, 1);
                        } else {
                            playEpisode(url, title, playingSeasonIndex, playingEpisodeIndex, 0);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets Handler's own handleMessage run as well, which does nothing for
            // a plain Handler.
            return false;
        }
    });
    /**
     * When false, the next state message reaching handleMessage is consumed once. Code-driven
     * start-button clicks clear it first so that pausing or resuming through code neither opens
     * nor hides the dialog.
     */
    public boolean skipNextMessage = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared DialogManager gets this MrecAdDialog; handleMessage shows it on pause and
        // hides it on play.
        DialogManager.getInstance().dialog = new MrecAdDialog(this);
        EventBus.getDefault().register(this);
        // playVideo builds URLs from LocalServer.localIp and port to play downloaded files; a
        // failed start is only printed.
        LocalServer localServer = LocalServer.getInstance();
        try {
            localServer.server.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.isFirstStart = true;

        CheckBean config = AppConfigHolder.getInstance().checkBean;
        if (config != null) {
            this.rewardEnabled = config.rewardEnabled;
        }

        f.b("", "");
        LogUtils.logError(f.b("", ""));
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        setContentView(R.layout.activity_tv_detail);
        relatedList = findViewById(R.id.rv_related);
        infoLayout = findViewById(R.id.layout_info);
        refreshLayout = findViewById(R.id.layout_refresh);
        loadingLayout = findViewById(R.id.detail_loading);
        windowHelper = new DetailViewHolder(getWindow().getDecorView());
        // Expects the extras that launchActivity puts into its Intent; the bundle is read without
        // a null check.
        Bundle extras = getIntent().getExtras();

        detailId = extras.getString(f.b("", ""));
        referrer = extras.getString(f.b("", "")) == null ? "" : extras.getString(f.b("", ""));
        startPositionMillis = extras.getLong(f.b("", ""), 0);
        initialEpisodeId = extras.getInt(f.b("", ""), -1);
        initialSeasonId = extras.getInt(f.b("", ""), -1);
        autoPlay = extras.getInt(f.b("", ""), 0) == 1;

        // referrer is reassigned from this extra, and the same value becomes playVideo's title
        // argument in the autoPlay branch below.
        String referrer2 = extras.getString(f.b("", ""));
        referrer = referrer2;

        findViewById(R.id.btn_refresh).setOnClickListener(v -> loadDetail(detailId));

        // VIP users don't see the permission layout; for others, tapping it opens VipActivity.
        if (AdConfig.isVip) {
            findViewById(R.id.permission_layout).setVisibility(View.GONE);
        }
        findViewById(R.id.permission_layout).setOnClickListener(v -> {
            VipActivity.start(this, false, false);
        });
        findViewById(R.id.btn_back).setOnClickListener(v -> {
            exitWithRating();
        });

        bannerContainer = findViewById(R.id.bannerView);
        BannerAdManager bannerManager = new BannerAdManager();
        bannerManager.loadBanner(this, bannerContainer);

        String uid = detailId;
        spinnerAdapter = new ArrayAdapter<>(this, R.layout.item_select, seasonTitles);
        spinnerAdapter.setDropDownViewResource(R.layout.item_dropdown);
        seasonSpinner = findViewById(R.id.spinner);
        seasonSpinner.setAdapter(spinnerAdapter);
        seasonSpinner.setSelection(0);
        seasonSpinner.setOnItemSelectedListener(new TvSeasonSelectListener(this));
        // The request starts before player is assigned below. Its onResult can call
        // player.setSpinnerSelection, so that reply has to arrive after onCreate returns.
        loadDetail(uid);
        player = findViewById(R.id.video_player);
        player.setOnPausePlayLister(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setSpanSizeLookup(new FullSpanSizeLookup());
        relatedList.setLayoutManager(gridLayoutManager);

        SecondaryInterstitialAdManager.instance.listener = new TvDetailAdManagerListener(this);
        // Runs after 500 ms; stopPlayback schedules it again after each reset.
        new Handler().postDelayed(new TvDetailMessageRunnable(this), 500);

        Boolean vipFlag = (Boolean) PrefsStore.getInstance().getValue(f.b("", ""), Boolean.FALSE);
        // Unless the stored flag is set, exactly one ad source gets this activity's callback, the
        // same kind that MSG_SHOW_PLAYBACK_AD will show.
        if (!vipFlag) {
            if (!rewardEnabled) {
                InterstitialAdLoader.instance.callback = new TvDetailAdLoaderListener(this);
            } else {
                // 奖励开关为true时，使用奖励广告回调
                RewardedAdManager.instance.callback = new TvDetailRewardedAdListener(this);
            }
        }

        this.player.setOnProgressListener(this);
        this.player.setPlayerType(1);
        this.player.setNext(new app.listener.TvDetailNextEpisodeListener(this));
        Jzvd.onAudioFocusChangeListener = new TvDetailAudioFocusListener();
        this.player.downloadListener = new TvDetailDownloadListener(this);
        this.player.delAdListener = new TvDetailVipListener(this);

        // url starts empty; playVideo replaces it with the local-server address only when a
        // finished download exists for these ids.
        if (autoPlay) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    Tv_DetailActivity.this.playVideo("", referrer2, Tv_DetailActivity.this.detailId,
                            Tv_DetailActivity.this.initialSeasonId + "", Tv_DetailActivity.this.initialEpisodeId + "", 0);
                }
            }, 1000);
        }
    }

    /**
     * Resumes at the stored history position, season and episode when an entry exists. Otherwise
     * it starts at 0 with -1 ids, which makes loadDetail fall back to the last season.
     */
    public static void startFromHistory(Context context, @Nullable String assetId, String tag) {
        HistoryBean history = HistoryStore.findHistory(assetId);
        if (history != null) {
            launchActivity(context, tag, assetId, history.getPosition(), history.getSeason_id(), history.getEpisode_id(), 0);
        } else {
            launchActivity(context, tag, assetId, 0L, -1, -1, 0);
        }
    }

    public static void launchWithProgress(Context context, @Nullable String assetId, long positionSecs, int seasonId, int episodeId) {
        launchActivity(context, "", assetId, positionSecs, seasonId, episodeId, 0);
    }

    /**
     * When the context is exactly this class, the running screen is reused: the new ids are stored
     * and stopPlayback(assetId) reloads the given show in place. Any other context starts a fresh
     * activity.
     */
    public static void launchActivity(Context context, String tag, @Nullable String assetId, long positionSecs, int seasonId, int episodeId, int flag) {
        if (context.getClass() == Tv_DetailActivity.class) {
            ((Tv_DetailActivity) context).initialSeasonId = seasonId;
            ((Tv_DetailActivity) context).initialEpisodeId = episodeId;
            ((Tv_DetailActivity) context).stopPlayback(assetId);
        } else {
            Intent intent = new Intent(context, Tv_DetailActivity.class);
            Bundle bundle = new Bundle();
            // Each key has to equal the one onCreate reads for the same value; flag is read there
            // as autoPlay, where 1 means play.
            bundle.putString(f.b("", ""), assetId);
            bundle.putInt(f.b("", ""), flag);
            bundle.putLong(f.b("", ""), positionSecs);
            bundle.putInt(f.b("", ""), seasonId);
            bundle.putInt(f.b("", ""), episodeId);
            bundle.putString(f.b("", ""), tag);
            intent.putExtras(bundle);
            startActivitySafely(context, intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        f.b("", "");
        LogUtils.logError(f.b("", "") + this.player.state);

        // Before the detail reply arrives there is nothing to resume.
        if (detailBean == null) {
            return;
        } else {
            if (this.player.controlsVisible) {
                enterFullScreen();
            }
            // A player paused by onPause is restarted through its start button, with the resulting
            // state message kept away from handleMessage's dialog logic.
            if (this.player.state == Jzvd.STATE_PAUSE) {
                skipNextMessage = false;
                this.player.startButton.performClick();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        f.b("", "");
        LogUtils.logError(f.b("", "") + this.player.state);

        if (detailBean == null) {
            return;
        } else if (this.player.state == Jzvd.STATE_PLAYING) {
            skipNextMessage = false;
            this.player.startButton.performClick();
            f.b("", "");
            LogUtils.logError(f.b("", "") + this.player.state);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        f.b("", "");
        LogUtils.logError(f.b("", ""));
    }

    @Override
    public final void onDestroy() {
        // history is built only when a playing season and episode are known and both lists are
        // non-empty. reportWatchHistory then adds season and episode fields only when it is not
        // null.
        HistoryBean history = null;
        int playingIdx = this.playingEpisodeIndex;
        if (-1 < playingIdx) {
            if (-1 < this.playingSeasonIndex) {
                ArrayList episodeList = this.episodes;
                if (episodeList != null && episodeList.size() > 0 && this.detailBean != null && this.detailBean.getSsn_list() != null && this.detailBean.getSsn_list().size() > 0) {
                    try {
                        // Index or cast errors are caught here so the teardown below still runs.
                        TvEpsListBean info = (TvEpsListBean) this.episodes.get(playingIdx);
                        TvDetailBean detail = this.detailBean;
                        // positionSecs is the last position from onProgress in seconds. For
                        // example, stopping at 754,300 ms stores 754, which a later
                        // startFromHistory passes on and playVideo turns into a seekToInAdvance of
                        // 754,000.
                        history = new HistoryBean().setCover(detail.getCover()).setId(detail.getId()).setDuration(durationMillis).setSeason_name(detail.getSsn_list().get(this.playingSeasonIndex).getTitle()).setSeason_id(detail.getSsn_list().get(this.playingSeasonIndex).getId()).setEpisode_name(info.getTitle()).setEpisode_id((int) info.getId()).setName(detail.getTitle()).setM_TT_Type(1).setPosition(positionSecs);
                        HistoryStore.addHistory(history);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
        }
        // The teardown steps share one try, so an exception skips the remaining steps but not
        // super.onDestroy.
        try {
            EventBus.getDefault().unregister(this);
            resetPlaybackState();
            Jzvd.releaseAllVideos();
            LocalServer localServer = LocalServer.getInstance();
            try {
                localServer.server.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            f.b("", "");
            LogUtils.logError(f.b("", ""));
            reportWatchHistory(history);
            DialogManager.dismissDialog();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; for any UpdatedMoviesEvent it stores TRUE under the show's id
     * when that id is non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatedMoviesEventBus(UpdatedMoviesEvent event) {
        TvDetailBean bean = this.detailBean;
        if (bean != null && bean.getId() != null && this.detailBean.getId().length() > 0) {
            PrefsStore.getInstance().putValue(this.detailBean.getId(), Boolean.TRUE);
        }
    }

    /**
     * Logs one of two events. With details loaded it sends the id, title, watched time, position
     * and, when history is given, season and episode; otherwise it sends the requested id and
     * referrer with fallbacks for null.
     */
    public final void reportWatchHistory(HistoryBean history) {
        if (detailBean != null) {
            // report watch history
            HashMap params = new HashMap();
            params.put(f.b("", ""), "" + detailBean.getId());
            params.put(f.b("", ""), detailBean.getTitle());
            params.put(f.b("", ""), "" + watchedMillis);
            params.put(f.b("", ""), "" + positionSecs);
            params.put(f.b("", ""), f.b("", ""));

            if (history != null) {
                params.put(f.b("", ""), history.getSeason_id());
                params.put(f.b("", ""), history.getSeason_name());
                params.put(f.b("", ""), history.getEpisode_id());
                params.put(f.b("", ""), history.getEpisode_name());
            }
            Analytics.logEvent(f.b("", ""), params);

            String playUrl = getEpisodeUrl();
            // Durations above 0 and under 600,000 ms (ten minutes) also log the play URL without
            // its query; for example "a/b.m3u8?t=1" is sent as "a/b.m3u8". A '?' at index 0 leaves
            // the URL whole.
            if (durationMillis > 0 && durationMillis < 600000) {
                if (episodeBean != null && !com.blankj.utilcode.util.g_2.a(playUrl)) {
                    HashMap params2 = new HashMap();
                    int index = playUrl.indexOf('?');
                    if (index > 0) {
                        params2.put(f.b("", ""), "" + playUrl.substring(0, index));
                    } else {
                        params2.put(f.b("", ""), "" + playUrl);
                    }
                    Analytics.logEvent(f.b("", ""), params2);
                }
            }
        } else {
            // details were never loaded
            HashMap<String, String> params3 = new HashMap<>();
            params3.put(f.b("", ""), f.b("", ""));
            params3.put(f.b("", ""), detailId == null ? f.b("", "") : detailId);
            params3.put(f.b("", ""), referrer == null ? f.b("", "") : referrer);
            Analytics.logEvent(f.b("", ""), params3);
        }
    }

    /**
     * The activity finishes first. Only when some playback was counted is the rating flow started,
     * hosted by MainMoviesActivity.instance instead of this finishing screen.
     */
    public final void exitWithRating() {
        finish();
        if (watchedMillis != 0) {
            Analytics.logEvent(f.b("", ""), null);
            RatingManager.getInstance().launchRating(MainMoviesActivity.instance, new TvRatingListener());
        }
    }

    /**
     * Only a null intent is guarded against; exceptions from startActivity pass through to the
     * caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Shows the loading layout, then posts the detail request. A reply stores detailBean, picks
     * seasonIndex and posts CODE_LOAD_DETAIL_SUCCESS; a failure hides the loading layout and,
     * unless autoPlay is on, closes the screen.
     */
    public final void loadDetail(String uid) {
        Message msg = new Message();
        msg.what = MSG_SHOW_LOADING;
        handler.sendMessage(msg);
        ResponseListener listener = new ResponseListener() {
            @Override
            public final void onStatus(int status) {
                Message msg2 = new Message();
                msg2.what = MSG_DISMISS_LOADING;
                Tv_DetailActivity.this.handler.sendMessage(msg2);
                // Statuses below 100 take one notice path; others post a long Toast through
                // HexAndMainThread so it runs on the main thread.
                if (status < 100) {
                    com.blankj.utilcode.util.i_2.a(f.b("", ""));
                } else {
                    String string2 = f.b("", "");
                    HexAndMainThread.runOnMainThread(new com.blankj.utilcode.util.ToastRunnable(string2, Toast.LENGTH_LONG));
                }
                if (!Tv_DetailActivity.this.autoPlay) {
                    Tv_DetailActivity.this.finish();
                }
            }

            @Override
            public final void onResult(Object obj) {
                Tv_DetailActivity.this.detailBean = (TvDetailBean) obj;
                // -1 means not matched yet. The loop takes the season whose id equals
                // initialSeasonId, and with no match the last season is used: for three seasons
                // and initialSeasonId -1, seasonIndex becomes 2.
                Tv_DetailActivity.this.seasonIndex = -1;

                f.b("", "");
                LogUtils.logError(f.b("", "") + Tv_DetailActivity.this.detailBean.getTitle() + f.b("", "") + Tv_DetailActivity.this.detailBean.getId() + f.b("", "") + Tv_DetailActivity.this.detailBean.getCover());
                if (Tv_DetailActivity.this.detailBean.getSsn_list() != null && Tv_DetailActivity.this.detailBean.getSsn_list().size() > 0) {
                    Tv_DetailActivity.this.seasonTitles.clear();
                    for (int i = 0; i < Tv_DetailActivity.this.detailBean.getSsn_list().size(); i++) {
                        Tv_DetailActivity.this.seasonTitles.add(Tv_DetailActivity.this.detailBean.getSsn_list().get(i).getTitle());
                        if (Tv_DetailActivity.this.initialSeasonId != -1 && Tv_DetailActivity.this.detailBean.getSsn_list().get(i).getId() == Tv_DetailActivity.this.initialSeasonId) {
                            Tv_DetailActivity.this.seasonIndex = i;
                        }
                    }
                    if (Tv_DetailActivity.this.seasonIndex == -1) {
                        Tv_DetailActivity.this.seasonIndex = Tv_DetailActivity.this.seasonTitles.size() - 1;
                    }
                    // With seasons present seasonIndex is no longer -1 at this point, so the
                    // spinner is only set here when episodeIndex is -1.
                    if (-1 == Tv_DetailActivity.this.seasonIndex || -1 == Tv_DetailActivity.this.episodeIndex) {
                        Tv_DetailActivity.this.player.setSpinnerSelection(Tv_DetailActivity.this.seasonIndex);
                    }
                }
                Message msg2 = new Message();
                msg2.what = CODE_LOAD_DETAIL_SUCCESS;
                Tv_DetailActivity.this.handler.sendMessage(msg2);
            }
        };

        // One timestamp is used twice: in seconds inside params and in milliseconds for postForm.
        long currentTimeMillis = System.currentTimeMillis();
        HashMap params = new HashMap();
        params.put(f.b("", ""), uid);
        params.put(f.b("", ""), f.b("", ""));
        String key = ParamChain.putThenKey(0, params, f.b("", ""), "", "");
        Integer value = 2;
        params.put(key, value);
        params.put(f.b("", ""), value);
        params.put(f.b("", ""), currentTimeMillis / 1000L);
        ApiClient.postForm(ApiConfig.getBaseUrl(MovieApplication.instance) + ApiConfig.detailPath, params, currentTimeMillis, new TvDetailCallback(listener, uid));
    }

    /**
     * Requests one episode's playable data by id. A reply stores episodeBean, then posts
     * dismiss-loading and CODE_LOAD_EPISODE_SUCCESS in that order.
     */
    public final void loadEpisodeDetail(String cid) {
        ResponseListener listener = new ResponseListener() {
            @Override
            public final void onStatus(int status) {
                // Status 100 retries the same id; any other status, or a 100 once retryCount
                // reaches 5, resets the counter, hides loading and finishes the activity. The
                // first call plus five retries means the sixth 100 in a row closes the screen.
                if (100 != status || 5 <= Tv_DetailActivity.retryCount) {
                    Message msg = new Message();
                    msg.what = MSG_DISMISS_LOADING;
                    Tv_DetailActivity.this.handler.sendMessage(msg);
                    Tv_DetailActivity.retryCount = 0;
                    com.blankj.utilcode.util.i_2.a(f.b("", ""));
                    Tv_DetailActivity.this.finish();
                    return;
                }
                Tv_DetailActivity.retryCount++;
                Tv_DetailActivity.this.loadEpisodeDetail(cid);
            }

            @Override
            public final void onResult(Object obj) {
                Tv_DetailActivity.this.episodeBean = (TvEpisodeBean) obj;
                String playUrl = Tv_DetailActivity.this.getEpisodeUrl();
                // A reply that arrives once retryCount has reached 5 counts as exhausted: the URL
                // without its query is logged, the counter is reset, and CODE_LOAD_EPISODE_SUCCESS
                // is not posted.
                if (5 <= Tv_DetailActivity.retryCount) {
                    if (Tv_DetailActivity.this.episodeBean != null && !com.blankj.utilcode.util.g_2.a(playUrl)) {
                        HashMap params = new HashMap();
                        int index = playUrl.indexOf('?');
                        if (index > 0) {
                            params.put(f.b("", ""), "" + playUrl.substring(0, index));
                        } else {
                            params.put(f.b("", ""), "" + playUrl);
                        }
                        Analytics.logEvent(f.b("", ""), params);
                    }
                    Tv_DetailActivity.retryCount = 0;
                    com.blankj.utilcode.util.i_2.a(f.b("", ""));
                    return;
                }
                Tv_DetailActivity.retryCount = 0;
                Message msg = new Message();
                msg.what = MSG_DISMISS_LOADING;
                Tv_DetailActivity.this.handler.sendMessage(msg);
                Message msg2 = new Message();
                msg2.what = CODE_LOAD_EPISODE_SUCCESS;
                Tv_DetailActivity.this.handler.sendMessage(msg2);
            }
        };

        TvEpisodeRequests.startEpisodeRequest(cid, listener);
    }

    /**
     * Returns the browsed season's id as a string, or an empty string when detailBean, the list or
     * the entry is missing or seasonIndex is out of range.
     */
    public final String getSeasonId() {
        return (detailBean == null || -1 == seasonIndex || detailBean.getSsn_list() == null || detailBean.getSsn_list().size() == 0 || detailBean.getSsn_list().size() <= seasonIndex || detailBean.getSsn_list().get(seasonIndex) == null) ? "" : "" + detailBean.getSsn_list().get(seasonIndex).getId();
    }

    /**
     * The URL comes from Movie_DetailActivity.getPlayUrl. When it is empty or episodeBean is null,
     * an event with the show's id and title is logged, so detailBean must already be set.
     */
    public final String getEpisodeUrl() {
        TvEpisodeBean bean = this.episodeBean;
        String playUrl = bean != null ? Movie_DetailActivity.getPlayUrl(bean) : "";
        if (TextUtils.isEmpty(playUrl)) {
            HashMap<String, String> params = new HashMap<>();
            params.put(f.b("", ""), "" + detailBean.getId());
            params.put(f.b("", ""), detailBean.getTitle());
            params.put(f.b("", ""), f.b("", ""));
            Analytics.logEvent(f.b("", ""), params);
        }
        return playUrl;
    }

    /**
     * Fetches the subtitle list for an episode. On code 200 with entries, it builds a language
     * menu, preselects and downloads the entry whose short code matches a fixed value, and lets
     * each menu pick download and apply its own track. Any other code, an empty list or a JSON
     * error clears the menu with setSubtitleMenu(null, null).
     */
    public final void loadSubtitles(String cid) {
        long timestamp = System.currentTimeMillis();
        HashMap params = new HashMap();
        params.put(f.b("", ""), cid);
        params.put(f.b("", ""), 2);
        ResponseListener listener = new ResponseListener() {
            @Override
            public final void onResult(Object obj) {
                String json = obj.toString();
                try {
                    JSONObject jsonObj = new JSONObject(json);
                    if (200 == jsonObj.getInt(f.b("", ""))) {
                        Gson gson = new Gson();
                        Tv_DetailActivity.this.subtitlesBean = gson.fromJson(jsonObj.getString(f.b("", "")), SubtitlesBean.class);
                        if (Tv_DetailActivity.this.subtitlesBean != null && Tv_DetailActivity.this.subtitlesBean.getSubtitle().size() > 0) {
                            ArrayList<PlayerMenuBean> result = new ArrayList<>();
                            int defaultIndex = -1;
                            for (int i = 0; i < Tv_DetailActivity.this.subtitlesBean.getSubtitle().size(); i++) {
                                result.add(new PlayerMenuBean(Tv_DetailActivity.this.subtitlesBean.getSubtitle().get(i).getLang()));
                                // The short code is lower-cased before comparing; if several
                                // entries match, the last one wins because the loop keeps
                                // overwriting defaultIndex.
                                if (Tv_DetailActivity.this.subtitlesBean.getSubtitle().get(i).getL_short().toLowerCase().equals(f.b("", ""))) {
                                    defaultIndex = i;
                                }
                            }
                            if (defaultIndex > -1) {
                                result.get(defaultIndex).setIsSelected(true);
                                // The downloaded, unzipped result is given to setSubtitle as a
                                // string; failures reach an empty onStatus and change nothing.
                                DownloadUtils.downloadAndUnzip(Tv_DetailActivity.this.subtitlesBean.getSubtitle().get(defaultIndex).getSub(), Tv_DetailActivity.this.subtitlesBean.getSubtitle().get(defaultIndex).getT_name(), new ResponseListener() {
                                    @Override
                                    public final void onResult(Object result2) {
                                        Tv_DetailActivity.this.player.setSubtitle(result2.toString());
                                    }

                                    @Override
                                    public final void onStatus(int status) {
                                    }
                                });
                            }
                            Tv_DetailActivity.this.player.setSubtitleMenu(result, new ItemCallback() {
                                @Override
                                public final void onCallback(int position) {
                                    // The menu was built in list order, so position indexes the
                                    // same subtitle list directly.
                                    DownloadUtils.downloadAndUnzip(Tv_DetailActivity.this.subtitlesBean.getSubtitle().get(position).getSub(), Tv_DetailActivity.this.subtitlesBean.getSubtitle().get(position).getT_name(), new ResponseListener() {
                                        @Override
                                        public final void onResult(Object result) {
                                            Tv_DetailActivity.this.player.setSubtitle(result.toString());
                                        }

                                        @Override
                                        public final void onStatus(int status) {
                                        }
                                    });
                                }
                            });
                            return;
                        }
                        Tv_DetailActivity.this.player.setSubtitleMenu(null, null);
                        return;
                    }
                    Tv_DetailActivity.this.player.setSubtitleMenu(null, null);
                } catch (JSONException e) {
                    Tv_DetailActivity.this.player.setSubtitleMenu(null, null);
                    e.printStackTrace();
                }
            }

            @Override
            public final void onStatus(int status) {
            }
        };
        ApiClient.postForm(ApiConfig.getBaseUrl(this) + ApiConfig.subtitlesPath, params, timestamp, listener);
    }

    @Override
    public final void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the key, such as when leaving
        // fullscreen; only otherwise does the default back run.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back released in portrait goes through exitWithRating and is consumed; other keys and
        // other orientations use the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            return super.onKeyUp(keyCode, event);
        }
        exitWithRating();
        return true;
    }

    public final void enterFullScreen() {
        // Hides the navigation and status bars in sticky immersive mode; onResume calls it again
        // while the player's controls are visible.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * progress and total are treated as milliseconds: minutes are progress / 60000 and
     * positionSecs is progress / 1000.
     */
    @Override
    public final void onProgress(long progress, long total) {
        if (this.player != null) {
            int curPosition = (int) progress;
            int curMinute = curPosition / 60000;
            this.positionSecs = curPosition / 1000;

            // Fires once when the whole-second total is exactly five above the whole-second
            // position: a total of 2,700,400 with progress 2,695,100 gives 2700 == 2695 + 5.
            if (progress > 0 && total > 0 && (total / 1000) == (progress / 1000) + 5 && !this.nearEndTriggered) {
                this.nearEndTriggered = true;
                playNextEpisode();
                return;
            }

            int watchMinute;
            if (this.player.state == Jzvd.STATE_PLAYING) {
                // Only forward steps below one second count as watched, so seeks add nothing:
                // 1,000 to 1,500 ms adds 500, while a jump to 60,000 adds 0.
                long delta = progress - this.lastPlayerPosition;
                if (delta < 1000 && delta > 0) {
                    this.watchedMillis += delta;
                    this.playedSinceCheck += delta;
                }
                this.lastPlayerPosition = progress;
                // watchMinute counts whole minutes since the last ad point, and is 0 whenever the
                // player is not playing.
                watchMinute = (int) this.playedSinceCheck / 60000;
            } else {
                watchMinute = 0;
            }

            int timeMinute = (int) this.playedSinceCheck / 60000;
            // Shows countdown tips when the playback minute is above 0 and differs from
            // lastAdMinute, and either minute three is reached with adPending or the watched
            // minute is a nonzero multiple of 9 not yet handled. This test uses timeMinute, which
            // is computed even while paused.
            if (curMinute > 0 && (((curMinute >= 3 && this.adPending) || (timeMinute > 0 && timeMinute % 9 == 0 && this.lastAdSegment != timeMinute)) && curMinute != this.lastAdMinute)) {
                this.player.showCountdownTips(new TvDetailMessageHandler(this));
            }

            // The same test with watchMinute records which minute fired. For example, at playback
            // minute 3 the tips show, lastAdMinute becomes 3, adPending turns false and
            // playedSinceCheck returns to 0; nine more watched minutes give 9 and fire again, then
            // 18.
            if (curMinute > 0 && (((curMinute >= 3 && this.adPending) || (watchMinute > 0 && watchMinute % 9 == 0 && this.lastAdSegment != watchMinute)) && curMinute != this.lastAdMinute)) {
                this.lastAdMinute = curMinute;
                this.lastAdSegment = watchMinute;
                if (curMinute >= 3 && this.adPending) {
                    this.adPending = false;
                    this.playedSinceCheck = 0;
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        // Records the duration used by the history entry and by the short-video check in
        // reportWatchHistory.
        if (!this.isFirstStart) {
            Jzvd.goOnPlayOnPause();
        }
        this.durationMillis = this.player.getDuration();
    }

    /**
     * Advances within the playing season. The old row is unmarked and the new one marked only when
     * that season is the one shown, then CODE_LOAD_NEXT_EPISODE fetches the new episode. With six
     * episodes, index 4 moves to 5, while index 5 only reaches the notice call.
     */
    public final void playNextEpisode() {
        if (this.playingEpisodeIndex < this.seasonBean.getEps_list().size()) {
            this.episodeAdapter.notifyDataSetChanged();
            if (this.playingEpisodeIndex + 1 < this.episodes.size()) {
                TvEpsListBean previous;
                TvEpsListBean current;
                int playingIdx = this.playingEpisodeIndex;
                if (-1 == playingIdx) {
                    return;
                }
                if (this.playingSeasonIndex == this.seasonIndex) {
                    previous = this.seasonBean.getEps_list().get(playingIdx);
                    previous.setIsSelected(false);
                }
                this.playingEpisodeIndex++;
                // The browsed index follows the playing one, so later selection code starts from
                // the new episode.
                this.episodeIndex = this.playingEpisodeIndex;
                if (this.playingSeasonIndex == this.seasonIndex) {
                    current = this.seasonBean.getEps_list().get(this.playingEpisodeIndex);
                    current.setIsSelected(true);
                }
                Message msg = new Message();
                msg.what = CODE_LOAD_NEXT_EPISODE;
                this.handler.sendMessage(msg);
            } else {
                com.blankj.utilcode.util.i_2.a(f.b("", ""));
            }
        }
    }

    /**
     * Treats message.what as a Jzvd state. The first message after skipNextMessage is cleared is
     * consumed. Otherwise a pause after more than 5000 ms watched shows the shared dialog, and
     * playing hides it.
     */
    @Override
    public final boolean handleMessage(@NonNull Message message) {
        if (!this.skipNextMessage) {
            this.skipNextMessage = true;
            return false;
        }
        this.skipNextMessage = true;
        int state = message.what;
        if (state != Jzvd.STATE_PLAYING) {
            if (state == Jzvd.STATE_PAUSE && this.watchedMillis > 5000) {
                DialogManager.showDialog();
            }
        } else if (DialogManager.getInstance().dialog != null) {
            DialogManager.getInstance().dialog.hide();
        }
        return false;
    }

    /**
     * Toggles the player through its start button, pausing it if it was playing. After 500 ms it
     * resets the counters and schedules TvDetailMessageRunnable again; a null assetId stops there
     * and keeps the current show.
     */
    public final void stopPlayback(String assetId) {
        try {
            // Stops this code-driven click's state message from opening the pause dialog.
            skipNextMessage = false;
            this.player.startButton.performClick();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                Tv_DetailActivity.this.resetPlaybackState();
                new Handler().postDelayed(new TvDetailMessageRunnable(Tv_DetailActivity.this), 500);
                if (assetId != null) {
                    // another show: load it in this screen from the first step, as onCreate does
                    Tv_DetailActivity.this.detailId = assetId;
                    Tv_DetailActivity.this.loadStage = 0;
                    Tv_DetailActivity.this.episodeIndex = 0;
                    Tv_DetailActivity.this.playingEpisodeIndex = 0;
                    Tv_DetailActivity.this.playingSeasonIndex = 0;
                    Tv_DetailActivity.this.loadDetail(assetId);
                }
            }
        }, 500);
    }

    /**
     * VIP users start a lookup for the browsed season's episode at idx; EpisodeDownloadCallback
     * turns its reply into a download tagged with idx and mode. Everyone else is sent to
     * VipActivity.
     */
    public final void downloadEpisodeOrPrompt(int idx, int mode) {
        if (AdConfig.isVip) {
            // Season and episode are logged 1-based, so seasonIndex 0 and idx 2 appear as 1 and 3.
            LogUtils.logError(f.b("", "") + this.detailBean.getId() + " " + this.detailBean.getTitle() + f.b("", "") + (this.seasonIndex + 1) + f.b("", "") + (idx + 1) + f.b("", ""));
            String episodeId = "" + this.seasonBean.getEps_list().get(idx).getId();
            TvEpisodeRequests.startEpisodeRequest(episodeId, new EpisodeDownloadCallback(this, idx, mode));
        } else {
            VipActivity.start(this, false, false);
        }
    }

    /**
     * Prefers a complete local copy over url, then sets up and starts the player and logs a play
     * event with the show id and title.
     */
    public final void playVideo(String url, String title, String assetId, String seasonId, String episodeId, int screen) {
        DownloadMovieService.DownloadBinder binder = DownloadHelper.downloadService;
        String cacheKey;
        File file;
        String localPath = "";
        if (null != binder) {
            cacheKey = MovieInfoCache.buildKey(assetId, seasonId, episodeId);
            localPath = FilePathUtil.getDownloadDir(MovieApplication.instance) + File.separator + cacheKey + f.b("", "");
            file = new File(localPath);
            // A local file counts only when it exists, is non-empty and the service reports task
            // state 1 for the same key; otherwise the path is dropped and url is kept.
            boolean ok = file.exists() && 0 < file.length() && 1 == DownloadMovieService.getTaskState(binder.getService(), cacheKey);
            if (!ok) {
                localPath = "";
            }
        }
        // The URL becomes the prefix, LocalServer.localIp, a separator, LocalServer.port, and then
        // the file's full path.
        if (!localPath.isEmpty() && 0 < localPath.length()) {
            StringBuilder builder = new StringBuilder(f.b("", ""));
            builder.append(LocalServer.localIp);
            builder.append(f.b("", ""));
            builder.append(LocalServer.port);
            builder.append(localPath);
            url = builder.toString();
        }
        LogUtils.logError(f.b("", "") + url);
        // Seconds become milliseconds here: a start of 754 seeks to 754,000.
        player.seekToInAdvance = startPositionMillis * 1000;
        player.setUp(new JZDataSource(url, title), screen, JZMediaSystem.class);
        player.videoUrl = url;
        player.completionCount = 0;
        try {
            // Media that is already prepared is started directly; otherwise startVideo goes
            // through preparation first.
            if (player.state == Jzvd.STATE_PREPARED) {
                player.mediaInterface.start();
            } else {
                player.startVideo();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        HashMap params = new HashMap();
        params.put(f.b("", ""), "" + assetId);
        params.put(f.b("", ""), title);
        Analytics.logEvent(f.b("", ""), params);
    }

    /**
     * Clears the per-playback counters and re-arms the first ad point, so the next play starts at
     * 0. The indexes, loadStage and loaded beans are left as they are.
     */
    public final void resetPlaybackState() {
        this.isFirstStart = true;
        this.watchedMillis = 0;
        this.playedSinceCheck = 0;
        this.positionSecs = 0;
        this.lastAdMinute = 0;
        this.lastAdSegment = 0;
        this.lastPlayerPosition = 0;
        this.durationMillis = 0;
        this.startPositionMillis = 0;
        this.adPending = true;
    }

    /**
     * Turns indexes into ids for playVideo: seasonIdx indexes the show's season list, while
     * episodeIdx indexes seasonBean's episodes.
     */
    public final void playEpisode(String url, String title, int seasonIdx, int episodeIdx, int screen) {
        String seasonBeanId = "" + this.detailBean.getSsn_list().get(seasonIdx).getId();
        String episodeBeanId = "" + this.seasonBean.getEps_list().get(episodeIdx).getId();
        playVideo(url, title, this.detailBean.getId(), seasonBeanId, episodeBeanId, screen);
    }

    /**
     * Marks the playing row only when the browsed season is the playing one.
     * TvDetailEpisodesRunnable is posted whenever seasonBean exists and a playing index is set.
     */
    public static void markEpisodeSelected(Tv_DetailActivity activity) {
        TvSeasonBean bean = activity.seasonBean;
        if (bean != null && -1 != activity.playingEpisodeIndex) {
            if (activity.playingSeasonIndex == activity.seasonIndex && bean.getEps_list() != null) {
                TvEpsListBean epInfo = bean.getEps_list().get(activity.playingEpisodeIndex);
                epInfo.setIsSelected(true);
            }
            activity.relatedList.post(new TvDetailEpisodesRunnable(activity));
        }
    }

    /**
     * Moves the browsed selection to newIdx and ignores -1 or out-of-range values. The previous
     * row is unmarked only when the browsed season is playing, then subtitles and detail are
     * requested; their reply is handled by CODE_LOAD_EPISODE_SUCCESS for the current stage.
     */
    public static void selectEpisode(Tv_DetailActivity activity, int newIdx) {
        if (-1 == newIdx || activity.seasonBean.getEps_list() == null || newIdx >= activity.seasonBean.getEps_list().size()) {
            return;
        }
        if (activity.playingSeasonIndex == activity.seasonIndex && activity.episodeIndex != -1) {
            activity.seasonBean.getEps_list().get(activity.episodeIndex).setIsSelected(false);
        }

        activity.episodeIndex = newIdx;
        if (-1 != activity.seasonIndex) {
            activity.player.setSpinnerSelection(activity.seasonIndex);
            activity.seasonBean.getEps_list().get(activity.episodeIndex).setIsSelected(true);
            activity.episodeAdapter.notifyDataSetChanged();
            activity.loadSubtitles("" + activity.seasonBean.getEps_list().get(activity.episodeIndex).getId());
            activity.loadEpisodeDetail("" + activity.seasonBean.getEps_list().get(activity.episodeIndex).getId());
        }
    }

    /**
     * Commits the browsed pair as the playing pair in both this activity and the player, and
     * refreshes episodes. TvDetailPlayEpisodeTask is posted only when refreshRelated is true and
     * episodeBean is loaded.
     */
    public static void applySelection(Tv_DetailActivity activity, boolean refreshRelated) {
        if (-1 != activity.seasonIndex && -1 != activity.episodeIndex) {
            activity.playingSeasonIndex = activity.seasonIndex;
            activity.playingEpisodeIndex = activity.episodeIndex;
            activity.player.playingSeason = activity.seasonIndex;
            activity.player.episodeIndex = activity.episodeIndex;
            activity.player.setSpinnerSelection(activity.seasonIndex);
            // episodes stays a separate list that shares its elements, so later changes to
            // pendingEpisodes do not resize it.
            activity.episodes.clear();
            activity.episodes.addAll(activity.pendingEpisodes);
            if (activity.episodeBean != null && refreshRelated) {
                activity.relatedList.post(new TvDetailPlayEpisodeTask(activity));
            }
        }
    }

    /**
     * Builds the same parameter shape as loadDetail, keyed by the season id, and sends it to the
     * season path; TvSeasonCallback pairs TvDetailRequestCallback with that id.
     */
    public static void loadSeasonEpisodes(Tv_DetailActivity activity, String seasonId) {
        TvDetailRequestCallback seasonListener = new TvDetailRequestCallback(activity);
        long currentTimeMillis = System.currentTimeMillis();
        HashMap params = new HashMap();
        params.put(f.b("", ""), seasonId);
        params.put(f.b("", ""), f.b("", ""));
        String key = ParamChain.putThenKey(0, params, f.b("", ""), "", "");
        Integer value = 2;
        params.put(key, value);
        params.put(f.b("", ""), value);
        params.put(f.b("", ""), currentTimeMillis / 1000L);
        ApiClient.postForm(ApiConfig.getBaseUrl(MovieApplication.instance) + ApiConfig.seasonPath, params, currentTimeMillis, new TvSeasonCallback(seasonListener, seasonId));
    }
}
