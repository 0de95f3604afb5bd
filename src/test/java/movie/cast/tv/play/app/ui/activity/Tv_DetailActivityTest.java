package movie.cast.tv.play.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.movzy.doxcy.rivoxy.movie.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.data.HistoryStore;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import app.log.PrefsStore;
import app.listener.TvDetailNextEpisodeListener;
import app.listener.TvDetailRequestCallback;
import app.download.MovieInfoCache;
import movie.cast.tv.play.app.bean.HistoryBean;
import movie.cast.tv.play.app.bean.TvDetailBean;
import movie.cast.tv.play.app.bean.TvEpsListBean;
import movie.cast.tv.play.app.bean.TvSeasonBean;
import movie.cast.tv.play.app.download.DownloadHelper;
import movie.cast.tv.play.app.download.DownloadMovieService;
import movie.cast.tv.play.app.download.Downloads;
import movie.cast.tv.play.app.download.LoopbackServer;
import movie.cast.tv.play.app.download.bean.MovieTVInfoBean;

/**
 * The TV screen under the hidden strings: its six extras share the empty key (the last one, the tag,
 * is what stays and is read as the show id), and each request stops where it reads the settings id
 * as a String under the empty preference key that holds the Application's Boolean. The tests hand
 * the screen's own callbacks and handler messages what those requests would have answered.
 */
@RunWith(RobolectricTestRunner.class)
public class Tv_DetailActivityTest {

    private Tv_DetailActivity activity;
    private boolean exited;

    @After
    public void close() {
        if (!exited) {
            activity.onDestroy();
        }
        HistoryStore.historyList.clear();
        PrefsStore.instance = null; // bound to this test's Application
    }

    private Tv_DetailActivity open() {
        ActivityController<Tv_DetailActivity> controller =
                Robolectric.buildActivity(Tv_DetailActivity.class, new Intent().putExtra("", "7"));
        assertThrows(ClassCastException.class, controller::create); // loadDetail's request, onCreate line 366
        activity = controller.get();
        activity.player = activity.findViewById(R.id.video_player); // onCreate's next line, after the stop
        controller.start().resume().visible(); // attached, so the runnables it posts to its views run
        return activity;
    }

    /** The show's detail and then season 2's episodes, given as the screen's listeners take them. */
    private Tv_DetailActivity openWithSeason() {
        open();
        // What the detail answer sets (loadDetail's listener), then its message.
        activity.detailBean = new Gson().fromJson("{id:'7',title:'Lost',ssn_list:[{id:1,title:'Season 1'},{id:2,title:'Season 2'}]}", TvDetailBean.class);
        activity.seasonTitles.addAll(Arrays.asList("Season 1", "Season 2"));
        activity.seasonIndex = 1;
        activity.handler.sendEmptyMessage(10001);
        assertThrows(ClassCastException.class, ShadowLooper::idleMainLooper); // the season request's stop
        ShadowLooper.idleMainLooper();

        activity.loadStage = 1; // set by message 10001 once its season request returns
        new TvDetailRequestCallback(activity).onResult(new Gson().fromJson(
                "{eps_list:[{id:201,title:'E1'},{id:202,title:'E2'},{id:203,title:'E3'}]}", TvSeasonBean.class));
        assertThrows(ClassCastException.class, ShadowLooper::idleMainLooper); // the episode's subtitle request
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private TvEpsListBean episode(int index) {
        return activity.seasonBean.getEps_list().get(index);
    }

    @Test
    public void opensWithTheShowIdItsLoadingAndRetryViews() {
        open();
        ShadowLooper.idleMainLooper();

        assertEquals("7", activity.detailId);
        assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.refreshLayout.getVisibility());
        assertThrows(ClassCastException.class, () -> activity.findViewById(R.id.btn_refresh).performClick());
    }

    @Test
    public void seasonDataFillsTheSpinnerAndTheEpisodeList() {
        openWithSeason();

        assertEquals(View.VISIBLE, activity.infoLayout.getVisibility());
        assertEquals(View.GONE, activity.refreshLayout.getVisibility());
        assertEquals(2, activity.seasonSpinner.getCount());
        assertEquals(1, activity.seasonSpinner.getSelectedItemPosition());
        assertEquals(Arrays.asList("Season 1", "Season 2"), activity.player.episodeNames);
        assertEquals(3, activity.relatedList.getAdapter().getItemCount());
        assertEquals(3, activity.player.episodeList.size());
    }

    @Test
    public void aSeasonWithNoEpisodeListLeavesTheScreenOpen() {
        open();
        activity.initialEpisodeId = 202; // the episode the screen was opened for
        activity.loadStage = 1;

        new TvDetailRequestCallback(activity).onResult(new Gson().fromJson("{}", TvSeasonBean.class));
        ShadowLooper.idleMainLooper();

        assertEquals(2, activity.loadStage);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void choosingEpisodeTwoThenNextSelectsEpisodeThree() {
        openWithSeason();

        // Episode 2 from the list: selected, then its requests stop; its answer is message 10003.
        assertThrows(ClassCastException.class, () -> activity.episodeAdapter.onItemClickListener.onItemClick(1));
        activity.loadStage = 2; // set by message 10002 once its episode requests return
        activity.handler.sendEmptyMessage(10003);
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.playingEpisodeIndex);

        new TvDetailNextEpisodeListener(activity).onCallback(-1); // the player's next button
        assertEquals(2, activity.episodeIndex);
        assertTrue(episode(2).getIsSelected());
        assertFalse(episode(1).getIsSelected());
        assertThrows(ClassCastException.class, ShadowLooper::idleMainLooper); // message 10004: episode 3's requests

        new TvDetailNextEpisodeListener(activity).onCallback(-1); // at the season's end: a toast, no other episode
        assertEquals(2, activity.episodeIndex);
    }

    @Test
    public void fiveSecondsBeforeTheEndTheNextEpisodeIsSelected() {
        openWithSeason();
        activity.loadStage = 2;
        activity.handler.sendEmptyMessage(10003); // episode 1's answer: it plays
        ShadowLooper.idleMainLooper();

        activity.onProgress(55000, 60000);

        assertEquals(1, activity.episodeIndex);
        assertTrue(episode(1).getIsSelected());
        assertThrows(ClassCastException.class, ShadowLooper::idleMainLooper); // message 10004: episode 2's requests
    }

    @Test
    public void midRollShowsTheCountdownAndPlaybackGoesOnWithNoAdReady() {
        open();

        activity.onProgress(3 * 60000L, 60 * 60000L);
        assertEquals(View.VISIBLE, activity.player.tipsText.getVisibility());
        assertFalse(activity.adPending);

        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.player.tipsText.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backAfterWatchingFinishesTheScreen() {
        open();
        activity.watchedMillis = 6000;

        activity.findViewById(R.id.btn_back).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "land")
    public void backInLandscapeLeavesTheFullScreenPlayer() {
        open();
        activity.player.setUp(new JZDataSource("http://localhost:1/e1.mp4", "E1"), Jzvd.SCREEN_NORMAL);
        Jzvd.setCurrentJzvd(activity.player);
        activity.player.gotoFullscreen();

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(Jzvd.SCREEN_NORMAL, activity.player.screen);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anotherShowOpenedFromThisScreenLoadsInIt() {
        openWithSeason();

        Tv_DetailActivity.launchActivity(activity, "", "9", 0L, -1, -1, 0);
        // 500 ms later: the new show's detail request, up to its stop
        assertThrows(ClassCastException.class, () -> ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS));

        assertEquals("9", activity.detailId);
        assertEquals(0, activity.loadStage);
    }

    @Test
    public void historyIsSavedOnExitWithSeasonAndEpisode() {
        openWithSeason();
        activity.episodeIndex = 2;
        Tv_DetailActivity.applySelection(activity, false);
        activity.positionSecs = 30;

        activity.onDestroy();
        exited = true;

        HistoryBean history = HistoryStore.historyList.get(0);
        assertEquals("7", history.getId());
        assertEquals(1, history.getM_TT_Type());
        assertEquals(2, history.getSeason_id());
        assertEquals(203, history.getEpisode_id());
        assertEquals(30, history.getPosition());
    }

    @Test
    public void downloadingAnEpisodeSendsAUserWithoutVipToTheStore() {
        openWithSeason();

        activity.downloadEpisodeOrPrompt(0, 1);

        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowRecycledForAnEpisodeBeingDownloadedOffersNoDownload() throws Exception {
        DownloadMovieService service = Downloads.service();
        try (LoopbackServer server = new LoopbackServer()) {
            MovieTVInfoBean info = new MovieTVInfoBean("7", "2", "201", "E1", "cover");
            info.setIsTV(true);
            String key = MovieInfoCache.buildKey("7", "2", "201");
            Downloads.start(service, server, info, key, 1);
            assertTrue(Downloads.idleUntil(() -> DownloadMovieService.findTaskState(service, key) != -1));
            openWithSeason();
            DownloadHelper.downloadService = service.binder;

            RecyclerView.ViewHolder row = activity.episodeAdapter.createViewHolder(new FrameLayout(activity), 6);
            activity.episodeAdapter.bindViewHolder(row, 1); // episode 2: its icon offers the download
            activity.episodeAdapter.bindViewHolder(row, 0); // the row recycled for episode 1, which the service holds
            row.itemView.findViewById(R.id.downloadState).performClick();
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        } finally {
            DownloadHelper.downloadService = null;
            Downloads.reset();
        }
    }
}
