/*
 * Runs the app's main screen: a three-page pager of movie, TV-show and settings fragments with
 * matching tabs, plus toolbar actions, a resume-watching bar, a rotating in-house ad strip and a
 * scrolling marquee of recommended titles. onCreate builds all of this, starts full-screen, MREC
 * and interstitial ads, fetches or restores recommendations, and issues several permission
 * requests. A pending jump stored in preferences can open a detail screen after a short delay, and
 * finding one clears adEnabled so the startup interstitial is skipped. messageHandler draws the
 * marquee (what 1) and the ad strip (what 2). onResume starts a rotation timer for the ad strip
 * and onPause cancels it.
 */
package movie.cast.tv.play.app.ui.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.MovieApplication;
import app.PortraitActivity;

import app.billing.BillingApi;

import com.applovin.impl.ParamChain;
import com.blankj.utilcode.util.i_2;
import com.google.common.hash.f;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.movzy.doxcy.rivoxy.movie.R;
import com.sunfusheng.marqueeview.MarqueeView;

import config.ApiConfig;
import config.AppConfigHolder;

import app.data.AdConfig;
import app.data.HistoryStore;
import app.data.MovieCache;
import app.data.RecommendCallback;
import app.data.RecommendListType;

import app.databinding.MainActivityBinding;

import db.PermissionSdkMap;

import app.ui.dialogs.ExitAppDialog;

import event.AdsLoadedEvent;

import app.fragment.TvShowsPagerFragment;
import fragment.SettingsFragment;

import app.listener.AdRotationTask;
import app.listener.ConfirmClickListener;
import app.listener.DialogClickListener;
import app.listener.HideHistoryBarTask;
import app.listener.MainCloseHistoryClickListener;
import app.listener.MainPlayHistoryClickListener;
import app.listener.MainOpenHistoryClickListener;
import app.listener.MainSearchClickListener;
import app.listener.MainMoviesRefs;
import app.listener.MainPagerAdapter;
import app.listener.MainShareClickListener;
import app.listener.MainTabsLayoutListener;
import app.listener.MainVipClickListener;
import app.listener.MarqueeItemListener;
import app.listener.PermissionRequestListener;
import app.listener.RefreshCallback;
import app.listener.SettingsIntentListener;
import app.listener.TabSelectionListener;
import app.listener.MainAdClickListener;
import app.listener.ToggleVisibilityListener;

import app.log.Analytics;
import app.log.PrefsStore;

import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.ad.AppInterstitialAdManager;
import movie.cast.tv.play.app.ad.MrecAdManager;
import movie.cast.tv.play.app.bean.AdBean;
import movie.cast.tv.play.app.bean.HistoryBean;
import movie.cast.tv.play.app.bean.TabItem;
import movie.cast.tv.play.app.ui.fragment.MoviesFragment;

import app.callback.ApiClient;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.RuntimePermissions;

import navigation.ActivityTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

@RuntimePermissions
public class MainMoviesActivity extends PortraitActivity {

    /**
     * Static reference set in onCreate to the most recently created instance; the MREC load in
     * onCreate is given this field rather than this.
     */
    public static MainMoviesActivity instance;
    public MainActivityBinding binding;

    /**
     * Single permission requested with code 1 at the end of onCreate, only on Android 12 (S) or
     * later.
     */
    public static final String[] requiredPermissions = {f.b("", "")};

    /**
     * Static, so it outlives the activity; onResume fills it only while it is empty, so entries
     * are gathered once per process.
     */
    public static ArrayList<AdBean> ads = new ArrayList<>();
    /**
     * Cleared by handlePendingJump; onCreate checks it after that call, so a pending jump
     * suppresses the startup interstitial.
     */
    public boolean adEnabled = true;

    /**
     * pos indexes the full checkBean.ads list, not the filtered static ads list; an out-of-range
     * pos or an empty package name does nothing.
     */
    public static void openAdApp(MainMoviesActivity activity, int pos) {
        if (pos < AppConfigHolder.getInstance().checkBean.ads.size()) {
            Analytics.logEvent(f.b("", ""), null);
            String pkg = AppConfigHolder.getInstance().checkBean.ads.get(pos).getPkg();
            String referrer = AppConfigHolder.getInstance().checkBean.ads.get(pos).getReferrer();
            if (!TextUtils.isEmpty(pkg)) {
                try {
                    Intent intent = new Intent(f.b("", ""), Uri.parse(f.b("", "") + pkg));
                    // Binding the intent to one package makes startActivity throw
                    // ActivityNotFoundException when no matching activity exists, which sends
                    // control to the fallback below.
                    intent.setPackage(f.b("", ""));
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    // A null referrer becomes empty so the string concatenation below does not
                    // append the text "null".
                    if (TextUtils.isEmpty(referrer)) {
                        referrer = "";
                    }
                    // The fallback intent has no package set and its URI also carries the
                    // referrer, so any app that handles it may open.
                    activity.startActivity(new Intent(f.b("", ""),
                            Uri.parse(f.b("", "") + pkg + referrer)));
                }
            }
        }
    }

    /**
     * Runs on the looper messageHandler was created on. Returning false lets Handler's own
     * handleMessage run as well.
     */
    class LocalHandler implements Handler.Callback {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 2) {
                // arg1 must be a valid index into checkBean.ads, since get(index) is called
                // without a range check.
                int index = msg.arg1;
                // Both text views carry the shown index as their tag, so whatever handles their
                // clicks can read back which entry is displayed.
                binding.adTitle.setTag(Integer.valueOf(index));
                binding.adSubtitle.setTag(Integer.valueOf(index));
                binding.adTitle.setText(AppConfigHolder.getInstance().checkBean.ads.get(index).getTitle());
                binding.adIcon.setImageURI(AppConfigHolder.getInstance().checkBean.ads.get(index).getIcon());
                binding.adSubtitle.setText(AppConfigHolder.getInstance().checkBean.ads.get(index).getSubtitle());
            } else if (msg.what == 1) {
                // Does nothing when the list is null or empty, so posting what 1 before
                // recommendations exist is harmless.
                if (MovieCache.recommendList != null && MovieCache.recommendList.size() > 0) {
                    final List<String> infos = new ArrayList<>();
                    for (int i = 0; i < MovieCache.recommendList.size(); i++) {
                        infos.add(MovieCache.recommendList.get(i).getTitle());
                    }
                    MarqueeView marqueeView = binding.getRoot().findViewById(R.id.marqueeView);
                    marqueeView.startWithList(infos, marqueeView.inAnimResId, marqueeView.outAnimResId);
                    // This second call restarts the marquee with explicit bottom-in and top-out
                    // slide animations, replacing the first call's animations.
                    marqueeView.startWithList(infos, R.anim.slide_in_bottom, R.anim.slide_out_top);
                    marqueeView.startFlipping();
                    // The listener gets the same title list, so item positions match recommendList
                    // order.
                    marqueeView.setOnItemClickListener(new MarqueeItemListener(MainMoviesActivity.this, infos));
                }
            }
            return false;
        }
    }

    /**
     * Built with no explicit Looper, so it binds to the looper of the thread creating the
     * activity, normally the main thread.
     */
    public Handler messageHandler = new Handler(new LocalHandler());

    /**
     * Order here must match the fragment order built in onCreate: index 0 movies, 1 TV shows, 2
     * settings; tabs.length also sets the pager's offscreen limit.
     */
    public TabItem[] tabs = new TabItem[]{new TabItem(f.b("", ""), 0, R.mipmap.icon_movie_pressed, R.mipmap.icon_movie_normal),
            new TabItem(f.b("", ""), 0, R.mipmap.icon_tvshow_pressed, R.mipmap.icon_tvshow_normal),
            new TabItem(f.b("", ""), 0, R.mipmap.icon_setting_pressed, R.mipmap.icon_setting_normal)};

    /**
     * Filled in onCreate in tab order; MainPagerAdapter receives this activity, not the list
     * itself.
     */
    public ArrayList fragments = new ArrayList();

    public int adIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent and then set as the content view, so binding fields are
        // usable from here on.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main_movies, null, false);
        setContentView(binding.getRoot());
        instance = this;

        PrefsStore.getInstance().putValue(f.b("", ""), true);

        // Without a loaded config the reward flag falls back to false.
        if (AppConfigHolder.getInstance().checkBean != null) {
            AdConstantUtils.loadFullScreenAds(this, AppConfigHolder.getInstance().checkBean.rewardEnabled);
        } else {
            AdConstantUtils.loadFullScreenAds(this, false);
        }

        // Paired with the unregister call in onDestroy; without it onUpdatedMoviesEventBus never
        // receives AdsLoadedEvent.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // ApiConfig must be initialised before getBaseUrl and apiPath are read for the
        // recommendation request below.
        if (ApiConfig.instance == null) {
            ApiConfig.init(AppConfigHolder.create(this));
        }

        // The switch is keyed by position, so adding a tab without a matching case leaves
        // fragments shorter than tabs.
        for (int i = 0; i < tabs.length; i++) {
            switch (i) {
                case 0: {
                    Fragment fragment = new MoviesFragment();
                    fragment.setArguments(new Bundle());
                    fragments.add(fragment);
                    break;
                }
                case 1: {
                    Fragment fragment = new TvShowsPagerFragment();
                    fragment.setArguments(new Bundle());
                    fragments.add(fragment);
                    break;
                }
                case 2: {
                    Fragment fragment = new SettingsFragment();
                    fragment.setArguments(new Bundle());
                    fragments.add(fragment);
                    break;
                }
            }
        }

        binding.viewPager.setAdapter(new MainPagerAdapter(this, this.getSupportFragmentManager()));
        // The false argument turns off auto-refresh, so tabs are not rebuilt when the adapter's
        // data changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);

        try {
            // A limit of 3 keeps every page alive, so switching tabs does not recreate fragments;
            // failures here are only logged.
            binding.viewPager.setOffscreenPageLimit(tabs.length);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        binding.vipButton.setOnClickListener(new MainVipClickListener(this));
        // Only the VIP look is applied here; onUpdatedMoviesEventBus later switches it either way.
        if (AdConfig.isVip) {
            binding.vipButton.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip_pressed));
            binding.vipButtonTitle.setTextColor(Color.parseColor(f.b("", "")));
        }

        binding.tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new MainTabsLayoutListener(this));

        binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener());

        // Recommendations already in memory are shown through the handler. Otherwise any cached
        // JSON in preferences is parsed and shown at once, and a network request is still made
        // either way.
        if (MovieCache.recommendList != null && MovieCache.recommendList.size() > 0) {
            Message message = new Message();
            message.what = 1;
            messageHandler.sendMessage(message);
        } else {
            RefreshCallback refreshCallback = new RefreshCallback(this);
            boolean needRefresh = false;
            String recomJson = (String) PrefsStore.getInstance().getValue(f.b("", ""), "");
            if (!TextUtils.isEmpty(recomJson)) {
                MovieCache.recommendList = new Gson().fromJson(recomJson, new RecommendListType().getType());
                refreshCallback.onResult(MovieCache.recommendList);
                // needRefresh is true only when cached data was already shown; it goes to
                // RecommendCallback together with the same refreshCallback.
                needRefresh = true;
            }
            HashMap params = new HashMap();
            params.put(ParamChain.putThenKey(1, params, f.b("", ""), "", ""), 0);
            long time = System.currentTimeMillis();
            // Endpoint is the configured base URL followed by apiPath; the current time in
            // milliseconds goes with the request.
            String url = ApiConfig.getBaseUrl(MovieApplication.instance) + ApiConfig.apiPath;
            ApiClient.postForm(url, params, time, new RecommendCallback(refreshCallback, needRefresh));
        }

        binding.toolbarBinding.first.setOnClickListener(new MainOpenHistoryClickListener(this));
        binding.toolbarBinding.second.setOnClickListener(new MainShareClickListener(this));

        // Only the first history entry is checked. Position is in seconds and duration in
        // milliseconds, hence the factor 1000. Example: position 600, duration 3,600,000: 600,000
        // < 3,300,000 and 600 > 300, so the bar is shown; at position 200 it is not.
        if (HistoryStore.historyList != null && HistoryStore.historyList.size() > 0) {
            if (HistoryStore.historyList.get(0).getPosition() * 1000L < HistoryStore.historyList.get(0).getDuration() - 5 * 60 * 1000L && HistoryStore.historyList.get(0).getPosition() > 5 * 60) {
                binding.bottomHistoryLayout.setVisibility(View.VISIBLE);
                binding.closeButton.setOnClickListener(new MainCloseHistoryClickListener(this));
                binding.watchButton.setOnClickListener(new MainPlayHistoryClickListener(this));

                binding.historyTitle.setOnClickListener(new MainPlayHistoryClickListener(this));

                // Splits seconds into hours, minutes and seconds. Example: 3725 gives hour 1,
                // remainder 125, minute 2, second 5. Values of 9 or less take the other branch
                // with an extra leading string, and the hour part is left out entirely when it is
                // zero.
                long seconds = HistoryStore.historyList.get(0).getPosition();
                int hour = (int) seconds / 3600;
                seconds = seconds % 3600;
                int minute = (int) seconds / 60;
                seconds = seconds % 60;
                int second = (int) seconds;
                String time = "";
                if (hour > 0) {
                    if (hour > 9) {
                        time = hour + f.b("", "");
                    } else {
                        time = f.b("", "") + hour +
                                f.b("", "");
                    }
                }

                if (minute > 9) {
                    time = time + minute + f.b("", "");
                } else {
                    time = time + f.b("", "") + minute +
                            f.b("", "");
                }

                if (second > 9) {
                    time = time + second;
                } else {
                    time = time + f.b("", "") + second;
                }

                binding.historyTitle.setText(f.b("", "") + HistoryStore.historyList.get(0).getName() + f.b("", "") + time);

                // HideHistoryBarTask runs 35,000 ms after the bar appears, on a Handler bound to
                // this thread's looper.
                new Handler().postDelayed(new HideHistoryBarTask(this), 35000);
            }
        }

        binding.toolbarBinding.third.setOnClickListener(new MainSearchClickListener(this));

        // Purchases are queried only if the billing client is ready at this moment; no retry
        // follows here.
        if (BillingApi.getInstance().isReady()) {
            BillingApi.getInstance().queryPurchasesAsync();
        }

        /**
         * load mrec ad
         */
        if (ExitAppDialog.adView == null) {
            // The container is static on ExitAppDialog, so the MREC is loaded once and reused by
            // later instances of this activity.
            ExitAppDialog.adView = new LinearLayout(this);
            new MrecAdManager().loadMrec(instance, AdConstantUtils.mrecSecondry, ExitAppDialog.adView);
        }

        // Must run before the interstitial check, because a pending jump clears adEnabled.
        handlePendingJump();

        // When no interstitial is shown, ActivityTracker is switched on immediately instead.
        if (AppInterstitialAdManager.instance.isAdReady() && adEnabled) {
            AppInterstitialAdManager.instance.showAd();
        } else {
            ActivityTracker.getInstance().enabled = true;
        }

        ensureNotificationPermissions(this);

        // The subscription screen opens at startup when the config or a remote-config flag asks
        // for it, unless the user is already VIP.
        if (((AppConfigHolder.getInstance().checkBean != null && AppConfigHolder.getInstance().checkBean.isStartSub)
                || FirebaseRemoteConfig.getInstance().getBoolean(f.b("", ""))) && !AdConfig.isVip) {
            VipActivity.start(this, false, true);
        }

        // the follow-up request is only made once the first permission is held
        boolean permissionGranted;
        // On Android 13 and later one permission is checked; on older versions a different one is
        // checked and two are requested. All requests here use code 10001, which
        // onRequestPermissionsResult does not handle.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, f.b("", "")) == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{f.b("", "")}, 10001);
                    permissionGranted = false;
                }
            } else if (ContextCompat.checkSelfPermission(this, f.b("", "")) == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{f.b("", ""), f.b("", "")}, 10001);
                permissionGranted = false;
            }
        } catch (Throwable e) {
            // Any error while checking counts as granted, so the follow-up check below still runs.
            permissionGranted = true;
        }
        if (permissionGranted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, f.b("", "")) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{f.b("", "")}, 10001);
                }
            } else if (ContextCompat.checkSelfPermission(this, f.b("", "")) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{f.b("", "")}, 10001);
            }
        }

        // Uses code 1, which onRequestPermissionsResult also ignores.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, requiredPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, requiredPermissions, 1);
        }
    }

    /**
     * Reads a stored jump string; an empty value returns early and leaves adEnabled unchanged.
     */
    public final void handlePendingJump() {
        final String jumpValue = (String) PrefsStore.getInstance().getValue(f.b("", ""), "");
        if (TextUtils.isEmpty(jumpValue))
            return;
        adEnabled = false;
        final int jumpMode;
        final String jump;
        // substring(1) drops exactly one character, so each prefix is a single character followed
        // by the id. An unrecognised value still clears adEnabled but is neither removed nor acted
        // on.
        if (jumpValue.startsWith(f.b("", ""))) {
            jumpMode = 0;
            jump = jumpValue.substring(1);
            PrefsStore prefs = PrefsStore.getInstance();
            prefs.editor.remove(f.b("", ""));
            // commit writes synchronously, so a later onNewIntent does not read the same jump
            // again.
            prefs.editor.commit();
        } else if (jumpValue.startsWith(f.b("", ""))) {
            jumpMode = 1;
            jump = jumpValue.substring(1);
            PrefsStore prefs = PrefsStore.getInstance();
            prefs.editor.remove(f.b("", ""));
            prefs.editor.commit();
        } else {
            jumpMode = -1;
            jump = null;
        }
        // Launches 800 ms later. A saved history entry supplies the resume position, and for TV
        // shows the season and episode ids; without one the position is 0 and both ids are -1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (jumpMode == 0) {
                    Movie_DetailActivity.needDelay = false;
                    HistoryBean history = HistoryStore.findHistory(jump);
                    if (history != null) {
                        Movie_DetailActivity.launch(MainMoviesActivity.this, jump, history.getPosition(), "", 0);
                    } else {
                        Movie_DetailActivity.launch(MainMoviesActivity.this, jump, 0L, "", 0);
                    }
                } else if (jumpMode == 1) {
                    HistoryBean history = HistoryStore.findHistory(jump);
                    if (history != null) {
                        Tv_DetailActivity.launchActivity(MainMoviesActivity.this, "", jump, history.getPosition(),
                                history.getSeason_id(), history.getEpisode_id(), 0);
                    } else {
                        Tv_DetailActivity.launchActivity(MainMoviesActivity.this, "", jump, 0L, -1, -1, 0);
                    }
                }
            }
        }, 800);
    }

    /**
     * Checks every permission in MainMoviesRefs.permissions. A permission whose required version
     * is above the running SDK is skipped, and an exception while checking counts as not granted.
     */
    private void ensureNotificationPermissions(MainMoviesActivity activity) {
        boolean permissionsGranted = true;
        for (String permission : MainMoviesRefs.permissions) {
            Integer minSdk = PermissionSdkMap.minSdkVersions.getOrDefault(permission, null);
            // a permission unknown to the running platform counts as granted
            if (minSdk != null && Build.VERSION.SDK_INT < minSdk.intValue()) {
                continue;
            }
            boolean granted;
            try {
                granted = PermissionChecker.checkSelfPermission(this, permission) == PermissionChecker.PERMISSION_GRANTED;
            } catch (RuntimeException e) {
                granted = false;
            }
            if (!granted) {
                permissionsGranted = false;
                break;
            }
        }
        if (permissionsGranted)
            return;
        // If any permission wants a rationale, an uncancellable dialog is shown and its button
        // requests through a weak reference to the activity; otherwise the request is made
        // directly.
        boolean shouldShowRequest = false;
        for (String permission : MainMoviesRefs.permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                shouldShowRequest = true;
                break;
            }
        }
        if (shouldShowRequest) {
            MainMoviesRefs.MainActivityWeakRef request = new MainMoviesRefs.MainActivityWeakRef(activity);
            String message = f.b("", "");
            // Showing an explanation
            new AlertDialog.Builder(this)
                    .setPositiveButton(f.b("", ""), new PermissionRequestListener(request))
                    .setTitle(f.b("", ""))
                    .setCancelable(false)
                    .setMessage(message)
                    .show();
            return;
        }
        // request the permission.
        ActivityCompat.requestPermissions(this, MainMoviesRefs.permissions, 0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this the default EventBus would keep a reference to the destroyed activity.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Time of the last first back press; 0 means the next press always starts a new cycle.
     */
    public long backPressTime = 0;

    @Override
    public final boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of back is consumed, and it always returns true, so back never finishes
        // the activity by itself. Example: presses at t and t+1500 ms open the exit dialog; at t
        // and t+2500 the toast shows again.
        if (keyCode == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (System.currentTimeMillis() - backPressTime > 2000) {
                Toast.makeText(getApplicationContext(), f.b("", ""), Toast.LENGTH_SHORT).show();
                backPressTime = System.currentTimeMillis();
            } else {
                ExitAppDialog dialog = new ExitAppDialog(this);
                dialog.show();
                backPressTime = 0;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Picks up a jump stored while this activity already exists; adEnabled no longer matters
        // here because the interstitial is only shown in onCreate.
        handlePendingJump();
    }

    /**
     * A cancelled Timer cannot be reused, so onResume creates a new one each time and onPause
     * cancels it.
     */
    public Timer adTimer = new Timer();

    @Override
    public final void onPause() {
        super.onPause();
        adTimer.cancel();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when a request is interrupted, counts as denied.
        if (requestCode == 0) {
            boolean permissionsGranted = grantResults.length != 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false;
                    break;
                }
            }
            if (!permissionsGranted) {
                boolean shouldShowRequest = false;
                for (String permission : MainMoviesRefs.permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        shouldShowRequest = true;
                        break;
                    }
                }
                // Denied with no rationale for any permission: a dialog with a settings action is
                // shown unless a stored flag is set, and the method returns.
                if (!shouldShowRequest) {
                    if (!(boolean) PrefsStore.getInstance().getValue(f.b("", ""), false)) {
                        new AlertDialog.Builder(this)
                                .setTitle(f.b("", ""))
                                .setMessage(f.b("", ""))
                                .setNegativeButton(f.b("", ""), new DialogClickListener())
                                .setNeutralButton(f.b("", ""), new ConfirmClickListener())
                                .setPositiveButton(f.b("", ""), new SettingsIntentListener(this))
                                .create()
                                .show();
                    }
                    return;
                }
                i_2.a(f.b("", ""));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Replaced before the early return below, so onPause always cancels a fresh, live timer.
        adTimer = new Timer();

        if (AppConfigHolder.getInstance().checkBean == null)
            return;
        if (ads.size() == 0) {
            if (AppConfigHolder.getInstance().checkBean.ads != null && AppConfigHolder.getInstance().checkBean.ads.size() > 0) {
                for (int i = 0; i < AppConfigHolder.getInstance().checkBean.ads.size(); i++) {
                    AdBean adBean = AppConfigHolder.getInstance().checkBean.ads.get(i);
                    // Null entries are skipped; only entries whose name equals a fixed string and
                    // whose open flag is set are kept.
                    if (adBean == null || com.blankj.utilcode.util.g_2.a(adBean.getName())) {
                        continue;
                    }
                    if (adBean.getName().equals(f.b("", "")) && adBean.getOpen()) {
                        ads.add(AppConfigHolder.getInstance().checkBean.ads.get(i));
                    }
                }
            }
        }

        if (ads.size() > 0) {
            binding.bottomAdsLayout.setVisibility(View.VISIBLE);
            binding.adSubtitle.setOnClickListener(new MainAdClickListener(this));
            binding.adTitle.setOnClickListener(new MainAdClickListener(this));
            binding.adIcon.setOnClickListener(new ToggleVisibilityListener(this));
            // AdRotationTask runs immediately and then every 5000 ms on the Timer's own background
            // thread, not the main thread.
            adTimer.schedule(new AdRotationTask(this), 0, 5000);
        } else {
            binding.bottomAdsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread. Each AdsLoadedEvent re-reads VIP state, turns ads off for VIP
     * users and sets the VIP button to either state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatedMoviesEventBus(AdsLoadedEvent event) {
        AdConstantUtils.setAdsEnabled(!AdConfig.isVip);
        if (binding.vipButton != null) {
            if (AdConfig.isVip) {
                binding.vipButton.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip_pressed));
                binding.vipButtonTitle.setTextColor(Color.parseColor(f.b("", "")));
            } else {
                binding.vipButton.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vip_normal));
                binding.vipButtonTitle.setTextColor(Color.parseColor(f.b("", "")));
            }
        }
    }
}
