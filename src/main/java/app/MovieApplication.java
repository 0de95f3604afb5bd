/*
 * Sets up process-wide state when the app launches and tracks which activities are visible.
 * onCreate starts ads, analytics, attribution, image loading, crash handling, billing, remote
 * config and the download service in a fixed order, filling singletons and static fields that
 * other classes read later. The lifecycle callbacks keep a count and a stack of started
 * activities. A return to the foreground, or the destruction of certain screens, can show an
 * interstitial ad. The static helpers applyPrivacySettings and logEventOnce write preferences and
 * post events.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.android.billingclient.api.k_2;
import com.android.installreferrer.api.InstallReferrerClient;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.blankj.utilcode.util.AppHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.google.common.hash.f;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.kochava.base.Tracker;
import com.movzy.doxcy.rivoxy.movie.R;

import app.log.Analytics;
import app.log.CrashHandler;
import app.log.DeviceInfo;
import app.log.LogUtils;
import app.log.PrefsStore;

import i3.AppLovinInitConfig;
import navigation.ActivityTracker;
import config.AppConfigHolder;
import n8.CheckUpdateTask;
import app.billing.BillingApi;
import app.data.AdConfig;
import app.data.HistoryListType;
import app.data.HistoryStore;
import org.greenrobot.eventbus.EventBus;
import event.AdsLoadedEvent;
import event.AdsStateEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.ad.AppInterstitialAdManager;
import movie.cast.tv.play.app.bean.CheckBean;
import movie.cast.tv.play.app.download.DownloadMovieService;
import movie.cast.tv.play.app.download.DownloadServiceConnection;
import movie.cast.tv.play.app.download.ui.DownloadVideoActivity;
import movie.cast.tv.play.app.download.ui.DownloadingActivity;
import movie.cast.tv.play.app.ui.activity.HistoryActivity;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;
import movie.cast.tv.play.app.ui.activity.SearchActivity;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;
import movie.cast.tv.play.app.ui.activity.VipActivity;

public class MovieApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Set at the start of onCreate, so it stays null until the Application object has been
     * created.
     */
    public static MovieApplication instance;
    /**
     * Kept equal to the last entry of activityStack, or null once no activity is started.
     */
    public Activity currentActivity;
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped, so zero means the app is in
     * the background.
     */
    public int startedActivityCount;
    /**
     * Holds activities in start order; each start appends and each stop removes the first matching
     * entry.
     */
    public ArrayList<Activity> activityStack = new ArrayList<>();

    public int pendingCount = 0;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Runs in attachBaseContext because secondary dex files must be installed before any class
        // in them is loaded.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else, because the code below reaches the app through instance.
        instance = this;
        // Separate WebView data directories for secondary processes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28, hence the version check; the
            // main process keeps the default WebView directory.
            String dir = Application.getProcessName();
            if (!TextUtils.equals(dir, getPackageName())) {
                WebView.setDataDirectorySuffix(dir);
            }
        }
        // Only activities started after this registration are counted by the lifecycle callbacks.
        instance.registerActivityLifecycleCallbacks(this);

        long startTime = System.currentTimeMillis();
        MovieApplication app = instance;
        AdConstantUtils.adMarker = new TimestampedAdMarker(startTime);
        // Any AppLovin failure is caught here, so the remaining setup still runs.
        try {
            AppLovinSdkSettings settings = new AppLovinSdkSettings(app);
            AdConstantUtils.appLovinSdk = AppLovinSdk.getInstance(AdConstantUtils.appKey, settings, app);
            AdConstantUtils.appLovinSdk.setMediationProvider(f.b("", ""));
            AdConstantUtils.appLovinSdk.initializeSdk(AppLovinInitConfig.initListener);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        new FlurryAgent.Builder().withDataSaleOptOut(false).withCaptureUncaughtExceptions(true)
                .withIncludeBackgroundSessionsInMetrics(true).withLogLevel(Log.VERBOSE)
                .withPerformanceMetrics(FlurryPerformance.ALL).build(this, Analytics.flurryApiKey);

        Analytics.getFacebookLogger();
        initAdjust();
        try {
            DeviceInfo.packageInfo = instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Image pipeline initialization
        Fresco.initialize(this);

        CrashHandler crashHandler = CrashHandler.instance;
        crashHandler.application = this;
        // The previous default handler must be read before the replacement, otherwise
        // getDefaultUncaughtExceptionHandler would return crashHandler itself.
        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        // Reads the stored flag, defaulting to false, and applies it with mode 2, which also
        // writes it back to preferences.
        applyPrivacySettings((boolean) PrefsStore.getInstance().getValue(f.b("", ""), false), 2);

        AppConfigHolder configHolder = AppConfigHolder.getInstance();
        configHolder.application = this;
        String storedCheck = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfigHolder.checkBeanKey, "");
        // An empty stored string gives a fresh CheckBean; otherwise the cached JSON is parsed with
        // Gson.
        configHolder.checkBean = TextUtils.isEmpty(storedCheck) ? new CheckBean() : new Gson().fromJson(storedCheck, CheckBean.class);
        AppConfigHolder checkHolder = AppConfigHolder.getInstance();
        String configSource = AppConfigHolder.configSource;
        // The update check runs on its own thread, and only when a config source is set.
        if (!TextUtils.isEmpty(configSource)) {
            new Thread(new CheckUpdateTask(checkHolder, configSource, this)).start();
        }

        BillingApi billingApi = BillingApi.getInstance();
        billingApi.licenseKey = f.b("",
                "");
        k_2 purchasesListener = billingApi.purchasesListener;
        // Without a purchases listener the billing client cannot be built, so startup stops with
        // an exception.
        if (purchasesListener == null) {
            throw new IllegalArgumentException("");
        }
        billingApi.billingClient = new com.android.billingclient.api.e_2(this, purchasesListener);
        BillingApi.getInstance().purchaseEvent.subscribe(new PurchaseObserver());
        BillingApi.getInstance().connect(null);
        // History is read from preferences only when the in-memory list is empty; HistoryListType
        // supplies the generic list Type that Gson needs.
        if (HistoryStore.historyList.size() == 0) {
            SharedPreferences sp = instance.getSharedPreferences(f.b("", ""), Activity.MODE_PRIVATE);
            if (sp != null) {
                String historyListStored = sp.getString(f.b("", ""), "");
                if (!historyListStored.isEmpty()) {
                    Type type = new HistoryListType().getType();
                    HistoryStore.historyList = new Gson().fromJson(historyListStored, type);
                }
            }
        }

        Tracker.configure(new Tracker.Configuration(getApplicationContext())
                .setAppGuid(f.b("", ""))
        );

        // Install referrer and remote config setup share one catch, so a failure there still lets
        // the download service bind below.
        try {
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerListener(this, referrerClient));

            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            firebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(new RemoteConfigFetchListener());
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // The download service is bound last, after the billing and history state it may rely on.
        DownloadMovieService.bindService(instance, new DownloadServiceConnection());
    }

    /**
     * Logs the event at most once, as long as the stored boolean persists; that flag is set to
     * true right after the first log.
     */
    public static void logEventOnce(MovieApplication application, String eventName, Map params) {
        if (!(boolean) PrefsStore.getInstance().getValue(f.b("", ""), false)) {
            if (params != null) {
                Analytics.logEvent(eventName, params);
            } else {
                Analytics.logEvent(eventName, null);
            }
            PrefsStore.getInstance().putValue(f.b("", ""), true);
        }
    }

    private void initAdjust() {

        String appToken = f.b("", "");
        String environment = f.b("", "");
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        // The log level is set on config only after Adjust.onCreate has consumed it.
        Adjust.onCreate(config);
        config.setLogLevel(LogLevel.VERBOSE);

        AppHolder.init(this);
    }


    /**
     * A true adsEnabled marks the user as VIP and turns ads off. For example,
     * applyPrivacySettings(true, 2) sets isVip true, persists it and calls setAdsEnabled(false).
     */
    public static void applyPrivacySettings(boolean adsEnabled, int consentMode) {
        AdConfig.isVip = adsEnabled;
        AdConfig.mode = consentMode;
        // Only mode 2 persists the flag; other modes change the in-memory state alone.
        if (consentMode == 2) {
            PrefsStore.getInstance().putValue(f.b("", ""), AdConfig.isVip);
        }
        AdConstantUtils.setAdsEnabled(!adsEnabled);

        // Both events are posted on every call, so subscribers refresh whether or not the value
        // changed.
        EventBus.getDefault().post(new AdsLoadedEvent());
        EventBus.getDefault().post(new AdsStateEvent());
    }


    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // The activity being started becomes current and is pushed on the stack before the count
        // changes.
        this.currentActivity = activity;
        this.activityStack.add(currentActivity);

        startedActivityCount++;

        // A count of exactly 1 means the count just rose from zero, that is, the app came back
        // from the background or started cold.
        if (startedActivityCount == 1) {
            // First visible activity: the app came to the foreground
            Class currentActivityCls = activity.getClass();
            String info = f.b("", "");
            Log.d(f.b("", ""), LogUtils.getCallerTag() + info);
            // The ad is skipped when the tracker has no activity, when the started activity has
            // the same class as the tracked one, or when it is VipActivity.
            if (ActivityTracker.getInstance().activity != null &&
                    currentActivityCls != ActivityTracker.getInstance().activity.getClass() &&
                    currentActivityCls != VipActivity.class) {
                AppInterstitialAdManager.instance.showAd();
            }
        }
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        // Adjust is told about session resume and pause on every activity transition, not only
        // when the app enters the foreground.
        Adjust.onResume();
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        Adjust.onPause();

    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        // With A and B started, the stack is [A, B] and the count is 2. Stopping B leaves a count
        // of 1 and makes A current again.
        this.startedActivityCount--;
        this.activityStack.remove(activity);
        // The check uses <= rather than == so that a count driven below zero still clears
        // currentActivity.
        if (startedActivityCount <= 0) {
            currentActivity = null;
        } else {
            this.currentActivity = activityStack.get(activityStack.size() - 1);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        Class currentActivityCls = activity.getClass();
        boolean isShown = false;
        // isShown is true when the first stored int is below the second. With neither key set this
        // compares 0 < 1, so no ad is shown.
        if (PreferenceManager.getDefaultSharedPreferences(this).getInt(f.b("", ""), 0) < PreferenceManager.getDefaultSharedPreferences(this).getInt(f.b("", ""), 1)) {
            isShown = true;
        }
        // An interstitial is shown only when isShown is false and the destroyed activity is one of
        // these six screens.
        if (!isShown && (currentActivityCls == HistoryActivity.class || currentActivityCls == Movie_DetailActivity.class || currentActivityCls == Tv_DetailActivity.class || currentActivityCls == DownloadingActivity.class || currentActivityCls == SearchActivity.class || currentActivityCls == DownloadVideoActivity.class)) {
            AppInterstitialAdManager.instance.showAd();
        }
    }
}
