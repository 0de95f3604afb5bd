/*
 * Runs MainMoviesActivity under Robolectric with its lists, banner and recommendations pre-filled
 * in MovieCache and a CheckBean in AppConfigHolder. It then drives the tabs, list paging and
 * retry, toolbar buttons, marquee, bottom bars, the VIP event, a pending jump, permission dialogs
 * and the back key. The open helper fills the caches, expects create to throw, stores a user id,
 * and then moves the controller through start, resume and visible. The close method destroys the
 * activity and resets every static the tests touch, so each test starts from the same state.
 * Helpers build page beans and rows, lay out a list to reach a row, poll the looper and save a
 * screenshot.
 */
package movie.cast.tv.play.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.movzy.doxcy.rivoxy.movie.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.data.AdConfig;
import app.data.HistoryStore;
import app.data.MovieCache;
import app.data.RecommendListType;
import app.fragment.BaseRefreshListener;
import app.fragment.MovieAssetFragment;
import app.fragment.MovieListFragment;
import app.fragment.TvShowsPagerFragment;
import app.fragment.TvShowAssetFragment;
import app.listener.MainMoviesRefs;
import app.listener.PermissionRequestListener;
import app.log.PrefsStore;
import app.ui.dialogs.ExitAppDialog;
import app.viewholder.TabViewHolder;
import com.sunfusheng.marqueeview.MarqueeView;
import config.ApiConfig;
import config.AppConfigHolder;
import event.AdsLoadedEvent;
import fragment.SettingsFragment;
import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.bean.AdBean;
import movie.cast.tv.play.app.bean.BannerBean;
import movie.cast.tv.play.app.bean.CheckBean;
import movie.cast.tv.play.app.bean.Filter_minfo;
import movie.cast.tv.play.app.bean.HistoryBean;
import movie.cast.tv.play.app.bean.MovieBean;
import movie.cast.tv.play.app.bean.TvShowBean;
import movie.cast.tv.play.app.ui.fragment.MoviesFragment;

/**
 * The home screen. Its onCreate stops where the pending jump reads a String under the empty hidden
 * key that it has just given a Boolean (MainMoviesActivity:369 after :183); the tabs, toolbar and
 * bars are set up before that, and the test then starts and shows the screen. The lists, the
 * banner and the marquee show what MovieCache holds: every request stops before it is sent
 * (DeviceInfo:76, :141; ApiClient:187). The Settings tab reads the user id under the empty key, so
 * one is stored there as the code stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMoviesActivityTest {

    /**
     * Kept in a field so close can take down whatever activity open built; it stays null when a
     * test fails before open runs.
     */
    private ActivityController<MainMoviesActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Each name must be a public static field of MovieCache. getField throws for a missing
        // one, and that becomes an AssertionError instead of a list silently leaking into the next
        // test.
        for (String list : new String[]{"mainMovie", "secondaryMovie", "tertiaryMovie", "movie1014", "movie401",
                "tvShowMain", "tvShowList3", "tvShowList4", "tvShowList11", "tvShowList12", "tvShowList50",
                "recommendList", "bannerList"}) {
            try {
                // A null target is allowed because the fields are static.
                MovieCache.class.getField(list).set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // Alongside the caches, every other static the tests write is put back: history, ad list,
        // config, VIP and ad flags, the exit dialog's ad view and both singletons.
        HistoryStore.historyList.clear();
        MainMoviesActivity.ads.clear();
        AppConfigHolder.getInstance().checkBean = null;
        AdConfig.isVip = false;
        AdConstantUtils.adsEnabled = true;
        ExitAppDialog.adView = null;
        PrefsStore.instance = null;
        MainMoviesActivity.instance = null;
    }

    private MainMoviesActivity open() {
        // The TypeToken subclass supplies the generic list type Gson needs. The one entry, Heat,
        // is the title the marquee test expects.
        MovieCache.recommendList = new Gson().fromJson("[{\"title\":\"Heat\"}]", new RecommendListType().getType());
        MovieCache.bannerList = new ArrayList<>(Arrays.asList(new BannerBean()));
        // each list's first page, as MovieCache keeps it (page 1, row, banner) when its load succeeds
        config();
        // The main list is filled only when empty, so a page loaded before open is kept. The
        // movies-tab test relies on this: it loads two rows from prefs through fetchIfEmpty.
        if (MovieCache.mainMovie == null) {
            MovieCache.cacheMovie(1, 1, 1, movies(movie("11", "Heat")));
        }
        MovieCache.cacheMovie(1, 2, 1, movies(movie("12", "Ronin")));
        MovieCache.cacheMovie(1, 3, 1, movies(movie("13", "Alien")));
        MovieCache.cacheMovie(1, 1, 1014, movies(movie("14", "Fargo")));
        MovieCache.cacheMovie(1, 1, 401, movies(movie("15", "Brazil")));
        // Six TV lists are cached to match the six sub-tabs the TV test counts; that test expects
        // Dark as the first row of the first sub-tab.
        MovieCache.cacheTvShow(1, 1, 1000001, shows(movie("21", "Dark")));
        MovieCache.cacheTvShow(1, 1, 1000003, shows(movie("22", "Lost")));
        MovieCache.cacheTvShow(1, 1, 1000004, shows(movie("23", "Fargo")));
        MovieCache.cacheTvShow(1, 1, 1000011, shows(movie("24", "Taboo")));
        MovieCache.cacheTvShow(1, 1, 1000012, shows(movie("25", "Dexter")));
        MovieCache.cacheTvShow(1, 1, 1000050, shows(movie("26", "House")));
        controller = Robolectric.buildActivity(MainMoviesActivity.class);
        // The controller is still used after create throws, so start, resume and visible continue
        // from whatever create finished.
        assertThrows(ClassCastException.class, controller::create);
        PrefsStore.getInstance().putValue("", "user-1");
        controller.start().resume().visible();
        // Runs work posted during start and resume, such as list and bar updates, before the
        // activity is handed to the test.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * A CheckBean is created only when missing, so a test that filled one first, like the
     * cross-promotion test with its ads, keeps its contents.
     */
    private static void config() {
        if (AppConfigHolder.getInstance().checkBean == null) {
            AppConfigHolder.getInstance().checkBean = new CheckBean();
        }
    }

    private static MovieBean movies(Filter_minfo... rows) {
        MovieBean page = new MovieBean();
        // Arrays.asList gives a fixed-size list, so rows are copied into an ArrayList that later
        // loads can append to.
        page.setFilter_minfo(new ArrayList<>(Arrays.asList(rows)));
        return page;
    }

    private static TvShowBean shows(Filter_minfo... rows) {
        TvShowBean page = new TvShowBean();
        page.setFilter_tinfo(new ArrayList<>(Arrays.asList(rows)));
        return page;
    }

    /**
     * Rate, flag and both type fields get values so none is null when a row is bound.
     */
    private static Filter_minfo movie(String id, String title) {
        Filter_minfo movie = new Filter_minfo();
        movie.setId(id);
        movie.setTitle(title);
        movie.setRate("7.1");
        movie.setFlag("");
        movie.setM_type("Movie");
        movie.setM_type_2("");
        return movie;
    }

    /**
     * Polls up to 50 times, 100 ms apart (about five seconds of wall time), idling the main looper
     * after each sleep so results posted from other threads get handled. The final assertTrue
     * fails when the condition never holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) {
        // EXACTLY specs give the list a fixed 1080 by 1920 area, so the first rows get view
        // holders; an unlaid-out row would make findViewHolderForAdapterPosition return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String startedClass(MainMoviesActivity activity) {
        // Each call consumes one started intent, so successive calls see successive starts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensWithItsThreeTabs() {
        MainMoviesActivity activity = open();
        TabLayout tabs = activity.binding.tabLayout;

        assertEquals(3, tabs.getTabCount());
        assertTrue(activity.fragments.get(0) instanceof MoviesFragment);
        assertTrue(activity.fragments.get(1) instanceof TvShowsPagerFragment);
        assertTrue(activity.fragments.get(2) instanceof SettingsFragment);
        // The selected tab's label is white (0xffffffff) and the others grey (0xff888888); after
        // selecting tab 2 the colours swap.
        assertEquals(0xffffffff, ((TabViewHolder) tabs.getTabAt(0).getTag()).label.getCurrentTextColor());
        assertEquals(0xff888888, ((TabViewHolder) tabs.getTabAt(2).getTag()).label.getCurrentTextColor());

        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertEquals(0xffffffff, ((TabViewHolder) tabs.getTabAt(2).getTag()).label.getCurrentTextColor());
        assertEquals(0xff888888, ((TabViewHolder) tabs.getTabAt(0).getTag()).label.getCurrentTextColor());
    }

    // The tab's first load (MovieAssetFragment.fetchIfEmpty: loadMovies(1, 1, 1)) reads the page stored
    // under the key MovieCache computes, then its request stops (DeviceInfo:76). A row tap opens the TV
    // detail screen: FilterViewHolder:129 asks whether the type contains a hidden (empty) word.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void moviesTabShowsTheListCachedUnderItsKeyAndARowOpensItsDetail() throws Exception {
        // The ints are appended as text, so page 1 and row 1 add "11" to base URL plus path. This
        // must match the key MovieCache reads, or the prefs entry is never found.
        String key = ApiConfig.getBaseUrl(RuntimeEnvironment.getApplication()) + ApiConfig.moviePath + 1 + 1;
        PrefsStore.getInstance().putValue(key, new Gson().toJson(movies(movie("11", "Heat"), movie("12", "Ronin"))));
        config();
        // Running the load on a bare fragment before open puts the two stored rows, Heat and
        // Ronin, into the cache that open then leaves alone.
        assertThrows(ClassCastException.class, () -> new MovieAssetFragment().fetchIfEmpty());
        MainMoviesActivity activity = open();
        MovieAssetFragment list = (MovieAssetFragment) ((MoviesFragment) activity.fragments.get(0)).fragments.get(0);

        // Saves the drawn window as a PNG; NATIVE graphics mode and the fixed qualifiers make the
        // drawing real and its size constant.
        shoot(activity, "main-movies-tab");
        assertEquals(2, list.adapter.getItemCount());
        assertEquals("Ronin", ((TextView) row(list.recyclerView, 1).findViewById(R.id.title)).getText().toString());

        // Scrolled to its end, the tab asks for page 2 (its request stops, DeviceInfo:141); the rows that
        // page appends reach the list as inserted after the shown ones.
        ArrayList<String> notified = new ArrayList<>();
        // Only insert and change notifications are recorded, as text. This lets the check tell a
        // one-row insertion at the end from a change over the rows already shown.
        list.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                notified.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notified.add("changed " + start + "+" + count);
            }
        });
        // Advancing the page by hand stands in for the scroll that would trigger it, before reload
        // is called.
        list.currentPage++;
        assertThrows(NullPointerException.class, list::reload);
        MovieCache.cacheMovie(2, 1, 1, movies(movie("13", "Ran")));
        // Two rows are shown and page 2 adds one, so the expected notification is an insertion
        // starting at position 2 with count 1.
        list.updateCountAndRefresh();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("inserted 2+1"), notified);
        assertEquals("Ran", ((TextView) row(list.recyclerView, 2).findViewById(R.id.title)).getText().toString());

        // The click goes to the title view, which is what opens the detail screen here.
        row(list.recyclerView, 0).findViewById(R.id.title).performClick();
        assertEquals(Tv_DetailActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void tvTabShowsItsSixListsAndARowOpensTheTvDetail() {
        MainMoviesActivity activity = open();
        TvShowsPagerFragment tv = (TvShowsPagerFragment) activity.fragments.get(1);
        TvShowAssetFragment list = (TvShowAssetFragment) tv.fragments.get(0);

        assertEquals(6, tv.tabLayout.getTabCount());
        assertEquals("Dark", ((TextView) row(list.recyclerView, 0).findViewById(R.id.title)).getText().toString());
        row(list.recyclerView, 0).findViewById(R.id.title).performClick();
        assertEquals(Tv_DetailActivity.class.getName(), startedClass(activity));
    }

    // The failure reaches the tab through the callback its first load passes; retry shows the loading
    // view and loads page 1 again: from the cache, before its request stops (DeviceInfo:141).
    @Test
    public void failedLoadShowsTheErrorViewAndRetryLoadsAgain() {
        MainMoviesActivity activity = open();
        MovieListFragment list = (MovieListFragment) ((MoviesFragment) activity.fragments.get(0)).fragments.get(1);
        new app.fragment.MovieListCallback(list, 1).onStatus(2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, list.errorView.getVisibility());

        // Page 3 and row 1 append "31" to the key: the page this list reads on retry.
        String key = ApiConfig.getBaseUrl(activity) + ApiConfig.moviePath + 3 + 1;
        PrefsStore.getInstance().putValue(key, new Gson().toJson(movies(movie("16", "Ran"), movie("17", "Jaws"))));
        // The refresh button's click ends in a NullPointerException. The assertions below check
        // what it did before that point and what it posted.
        assertThrows(NullPointerException.class, () -> list.getView().findViewById(R.id.refreshBtn).performClick());
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, list.errorView.getVisibility());
        assertEquals("Jaws", ((TextView) row(list.recyclerView, 1).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void moviesTabBannerShowsTheCachedBanners() {
        MainMoviesActivity activity = open();
        MoviesFragment movies = (MoviesFragment) activity.fragments.get(0);
        assertEquals(View.VISIBLE, movies.bannerLayout.getVisibility());
        // The banner is handed the cached list itself, and it rotates every 2500 ms.
        assertEquals(MovieCache.bannerList, movies.banner.imageUrls);
        assertEquals(2500, movies.banner.delayTime);

        // Cached banners holding an empty list: none to show, and the load goes on to its request's stop (DeviceInfo:141).
        MovieCache.bannerList = null;
        // This stored JSON has an empty data array; the banner load reads it and leaves bannerList
        // non-null but empty.
        PrefsStore.getInstance().putValue("", "{\"data\":[]}");
        assertThrows(NullPointerException.class, movies::loadBanners);
        assertTrue(MovieCache.bannerList.isEmpty());
    }

    // The pull (the layout's listener) asks again for page 1, which comes from the cache and stops the
    // spinner; its request then stops (DeviceInfo:141).
    @Test
    public void pullToRefreshLoadsTheFirstPageAgain() {
        MainMoviesActivity activity = open();
        MovieListFragment list = (MovieListFragment) ((MoviesFragment) activity.fragments.get(0)).fragments.get(1);
        String key = ApiConfig.getBaseUrl(activity) + ApiConfig.moviePath + 3 + 1;
        PrefsStore.getInstance().putValue(key, new Gson().toJson(movies(movie("16", "Ran"), movie("17", "Jaws"))));
        // Starting from page 2 makes the refresh's reset to page 1 visible.
        list.currentPage = 2;

        assertThrows(NullPointerException.class, () -> new BaseRefreshListener(list).onRefresh());
        ShadowLooper.idleMainLooper();

        assertEquals(1, list.currentPage);
        assertFalse(list.refreshLayout.isRefreshing());
        assertEquals("Jaws", ((TextView) row(list.recyclerView, 1).findViewById(R.id.title)).getText().toString());
    }

    // Scrolling to the last row asks for the next page, whose request stops (DeviceInfo:141).
    @Test
    public void scrollToTheEndLoadsTheNextPage() {
        MainMoviesActivity activity = open();
        MovieListFragment list = (MovieListFragment) ((MoviesFragment) activity.fragments.get(0)).fragments.get(1);
        // Laying out once gives the list rows to scroll past.
        row(list.recyclerView, 0);

        list.recyclerView.smoothScrollBy(0, 100);
        // The scroll runs on the main looper; within one second of looper time it reaches the end
        // and the next-page request is made. Its NullPointerException comes out of idleMainLooper.
        assertThrows(NullPointerException.class, () -> ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS));
        assertEquals(2, list.currentPage);
    }

    @Test
    public void toolbarHistoryButtonOpensTheHistory() {
        MainMoviesActivity activity = open();
        // The toolbar's first, second and third buttons open history, the share chooser and
        // search, in that order.
        activity.binding.toolbarBinding.first.performClick();
        assertEquals(HistoryActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void toolbarShareButtonOpensTheShareChooser() {
        MainMoviesActivity activity = open();
        activity.binding.toolbarBinding.second.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void toolbarSearchButtonOpensTheSearch() {
        MainMoviesActivity activity = open();
        activity.binding.toolbarBinding.third.performClick();
        assertEquals(SearchActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void marqueeShowsTheRecommendedTitlesAndATapSearches() {
        MainMoviesActivity activity = open();
        MarqueeView marquee = activity.findViewById(R.id.marqueeView);
        assertEquals("Heat", ((TextView) marquee.getCurrentView()).getText().toString());

        marquee.getCurrentView().performClick();
        assertEquals(SearchActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void continueWatchingBarResumesTheLastMovie() {
        HistoryStore.historyList.add(new HistoryBean().setId("11").setName("Heat").setPosition(600).setDuration(3_600_000L));
        MainMoviesActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.bottomHistoryLayout.getVisibility());
        // The continue-watching bar appears only with a history entry, and its title includes that
        // entry's name.
        assertTrue(activity.binding.historyTitle.getText().toString().contains("Heat"));

        activity.binding.watchButton.performClick();
        assertEquals(View.GONE, activity.binding.bottomHistoryLayout.getVisibility());
        assertEquals(Movie_DetailActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void continueWatchingBarClosesAndHidesItselfAfter35Seconds() {
        HistoryStore.historyList.add(new HistoryBean().setId("11").setName("Heat").setPosition(600).setDuration(3_600_000L));
        MainMoviesActivity activity = open();
        activity.binding.closeButton.performClick();
        assertEquals(View.GONE, activity.binding.bottomHistoryLayout.getVisibility());

        // The bar is shown again after the close tap, so hiding it now can only come from the
        // timer that 35 seconds of looper time runs.
        activity.binding.bottomHistoryLayout.setVisibility(View.VISIBLE);
        ShadowLooper.idleMainLooper(35, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.binding.bottomHistoryLayout.getVisibility());
    }

    // The screen lists only the config's ads whose name is non-empty and equal to a hidden (empty)
    // name (MainMoviesActivity:548-551): none. The test lists one as the screen keeps it.
    @Test
    public void crossPromotionBarRotatesOpensTheStoreAndToggles() throws Exception {
        config();
        AppConfigHolder.getInstance().checkBean.ads = new Gson().fromJson(
                "[{\"name\":\"game\",\"open\":true,\"pkg\":\"com.example.game\",\"title\":\"Game\",\"subtitle\":\"Play\"}]",
                new TypeToken<ArrayList<AdBean>>() { }.getType());
        // The list is filled the way the screen keeps it, since the screen's own filtering would
        // leave it empty.
        MainMoviesActivity.ads.addAll(AppConfigHolder.getInstance().checkBean.ads);
        MainMoviesActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.bottomAdsLayout.getVisibility());
        // The ad title is filled in after the screen appears, so the test polls instead of reading
        // it at once.
        waitFor(() -> "Game".contentEquals(activity.binding.adTitle.getText()));
        assertEquals("Play", activity.binding.adSubtitle.getText().toString());

        activity.binding.adTitle.performClick();
        // The started intent's data string is the ad's package name alone.
        assertEquals("com.example.game", shadowOf(activity).getNextStartedActivity().getDataString());

        // Tapping the icon collapses the bar's text; tapping it again shows it.
        activity.binding.adIcon.performClick();
        assertEquals(View.GONE, activity.binding.adTitle.getVisibility());
        activity.binding.adIcon.performClick();
        assertEquals(View.VISIBLE, activity.binding.adTitle.getVisibility());
    }

    @Test
    public void vipButtonOpensTheSubscriptionPage() {
        MainMoviesActivity activity = open();
        activity.binding.vipButton.performClick();
        assertEquals(VipActivity.class.getName(), startedClass(activity));
    }

    // The VIP title's colour is parsed from a hidden (empty) string (MainMoviesActivity:575): the
    // subscriber stops there, after the ads are turned off and the icon is lit.
    @Test
    public void vipChangeTurnsTheAdsOffAndLightsTheVipButton() {
        MainMoviesActivity activity = open();
        // The VIP flag must be set before the event is posted, because the subscriber reads it
        // when handling the event.
        AdConfig.isVip = true;
        EventBus.getDefault().post(new AdsLoadedEvent());

        assertEquals(false, AdConstantUtils.adsEnabled);
        assertEquals(R.mipmap.icon_vip_pressed, shadowOf(activity.binding.vipButton.getDrawable()).getCreatedFromResId());
        activity.binding.vipButton.performClick();
        // Once VIP, tapping the button starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    // Both kinds of jump start with a hidden (empty) prefix, so the movie kind is taken (:377).
    @Test
    public void pendingJumpOpensTheDetailScreen() {
        MainMoviesActivity activity = open();
        // The stored jump is applied on a new intent after a delay, which 800 ms of looper time
        // covers.
        PrefsStore.getInstance().putValue("", "m42");
        controller.newIntent(new Intent());
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertEquals(Movie_DetailActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void permanentlyRefusedPermissionOffersTheAppSettings() {
        MainMoviesActivity activity = open();
        PrefsStore.getInstance().putValue("", false);
        // The stored false comes first; the result then reports -1,
        // PackageManager.PERMISSION_DENIED, for request code 0.
        activity.onRequestPermissionsResult(0, MainMoviesRefs.permissions, new int[]{-1});

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button starts an intent whose data is the bare package name.
        assertEquals(activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void permanentlyRefusedPermissionDialogCanStopAsking() {
        MainMoviesActivity activity = open();
        PrefsStore.getInstance().putValue("", false);
        activity.onRequestPermissionsResult(0, MainMoviesRefs.permissions, new int[]{-1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button shows a toast and stops future asking. After the reset, a null latest
        // dialog shows that a second denial brings up nothing.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.shownToastCount() > 0);

        ShadowAlertDialog.reset();
        activity.onRequestPermissionsResult(0, MainMoviesRefs.permissions, new int[]{-1});
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void permissionRationaleAsksForThePermissions() {
        MainMoviesActivity activity = open();
        // The listener ignores the dialog argument here and requests the permissions with request
        // code 0.
        new PermissionRequestListener(new MainMoviesRefs.MainActivityWeakRef(activity)).onClick(null, 0);
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void backTwiceOpensTheExitDialog() {
        MainMoviesActivity activity = open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only arms the exit. A second press, with no looper time passing,
        // opens ExitAppDialog.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(null, ShadowDialog.getLatestDialog());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitAppDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * createBitmap throws for a zero width or height, so the window must be laid out before this
     * is called. The path is relative to the working directory, and mkdirs creates target/screens;
     * PNG is lossless, so the quality value of 100 has no effect.
     */
    private static void shoot(MainMoviesActivity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
