package movie.cast.tv.play.app.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.movzy.doxcy.rivoxy.movie.R;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import adapter.FilterListAdapter;
import app.MovieApplication;
import app.data.AdConfig;
import app.data.HistoryStore;
import app.log.LocalServer;
import app.log.PrefsStore;
import app.listener.MovieDetailSetupTask;
import app.ui.dialogs.DialogManager;
import app.viewholder.BaseViewHolder;
import util.FilePathUtil;
import movie.cast.tv.play.app.bean.DetailBean;
import movie.cast.tv.play.app.bean.RelatedDataBean;

/**
 * The movie screen under the hidden strings: its first request reads the device's settings id as a
 * String under the empty preference key, where the Application stored a Boolean, and stops there
 * (DeviceInfo.getSettingsId, reached from loadMovie in onCreate). Each test opens the screen up to
 * that stop and goes on with the jobs that follow it.
 */
@RunWith(RobolectricTestRunner.class)
public class Movie_DetailActivityTest {

    private Movie_DetailActivity activity;
    private boolean exited;

    @After
    public void close() {
        if (!exited) {
            activity.onDestroy(); // the screen's own exit (a lifecycle destroy can't follow the stopped create)
        }
        HistoryStore.historyList.clear();
        PrefsStore.instance = null; // bound to this test's Application
        AdConfig.isVip = false;
    }

    private Movie_DetailActivity open(String vid) {
        ActivityController<Movie_DetailActivity> controller =
                Robolectric.buildActivity(Movie_DetailActivity.class, new Intent().putExtra("", vid));
        assertThrows(ClassCastException.class, controller::create);
        activity = controller.get();
        activity.player = activity.findViewById(R.id.video_player); // onCreate's next line, after the stop
        return activity;
    }

    private static DetailBean movie(String id, String title, String url) {
        DetailBean detail = new DetailBean();
        detail.setId(id);
        detail.setTitle(title);
        detail.setCflink(url);
        return detail;
    }

    @Test
    public void opensWithTheLoadingAndRetryViewsAndRetryRequestsAgain() {
        Movie_DetailActivity activity = open("42");
        ShadowLooper.idleMainLooper();

        assertEquals("42", activity.vid);
        assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.refreshLayout.getVisibility());
        assertEquals(View.GONE, activity.relatedView.getVisibility());
        // Retry loads the movie again, up to the same stop of its request.
        assertThrows(ClassCastException.class, () -> activity.findViewById(R.id.btn_refresh).performClick());
    }

    @Test
    public void detailShowsTheHeaderRowThenTheRelatedRowsAndPlaysItsUrl() {
        Movie_DetailActivity activity = open("42");
        activity.detail = movie("42", "Heat", "http://localhost:1/heat.mp4");
        RelatedDataBean related = new RelatedDataBean();
        related.setId("43");
        related.setTitle("Ronin");
        activity.relatedMovies.add(related);

        new MovieDetailSetupTask(activity).run();

        assertEquals(View.GONE, activity.refreshLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.relatedView.getVisibility());
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(FilterListAdapter.TYPE_DETAIL, activity.adapter.getItemViewType(0));
        assertEquals(FilterListAdapter.TYPE_RELATED, activity.adapter.getItemViewType(1));
        assertEquals("http://localhost:1/heat.mp4", activity.player.videoUrl);
        assertEquals(cn.jzvd.Jzvd.STATE_PREPARING, activity.player.state);
    }

    @Test
    public void serverTabsSwitchTheSourceFromThePosition() {
        Movie_DetailActivity activity = open("42");
        activity.detail = movie("42", "Heat", "http://localhost:1/cf.mp4");
        activity.detail.setMflx_vid("http://localhost:1/vid.mp4");
        new MovieDetailSetupTask(activity).run();
        BaseViewHolder header = activity.adapter.onCreateViewHolder(new FrameLayout(activity), FilterListAdapter.TYPE_DETAIL);
        activity.adapter.onBindViewHolder(header, 0);
        activity.position = 90;

        header.itemView.findViewById(R.id.tv_server2).performClick();
        header.itemView.findViewById(R.id.tv_server1).performClick();

        assertEquals("http://localhost:1/vid.mp4", activity.player.videoUrl);
        assertEquals(90000, activity.player.seekToInAdvance);
    }

    @Test
    public void historyIsSavedOnExit() {
        Movie_DetailActivity activity = open("42");
        activity.detail = movie("42", "Heat", "");
        activity.position = 75;

        activity.onDestroy();
        exited = true;

        assertEquals("42", HistoryStore.historyList.get(0).getId());
        assertEquals(0, HistoryStore.historyList.get(0).getM_TT_Type());
        assertEquals(75, HistoryStore.historyList.get(0).getPosition());
    }

    @Test
    public void reEntryWithAnotherIdSavesTheHistoryAndLoadsThatId() {
        Movie_DetailActivity activity = open("42");
        activity.detail = movie("42", "Heat", "http://localhost:1/heat.mp4");

        Movie_DetailActivity.launch(activity, "43", 0, "", 0);
        // VideoPlayTask, 500 ms later: history of the movie that played, then loadMovie up to its request's stop
        // (the history itself is stored under the same empty key, so the device id is now read from a String there).
        assertThrows(RuntimeException.class, () -> ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS));

        assertEquals("42", HistoryStore.historyList.get(0).getId());
        assertEquals(0, activity.watchedMillis);
    }

    @Test
    public void downloadSendsAUserWithoutVipToTheStore() {
        Movie_DetailActivity activity = open("42");

        Movie_DetailActivity.downloadMovie(movie("42", "Heat", "http://localhost:1/heat.mp4"));

        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadForVipStopsAtTheHiddenStoragePermission() {
        Movie_DetailActivity activity = open("42");
        AdConfig.isVip = true;

        // The permission it checks is named by a hidden (empty) string: never granted, so a toast and no task.
        Movie_DetailActivity.downloadMovie(movie("42", "Heat", "http://localhost:1/heat.mp4"));

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shadowOf(MovieApplication.instance).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void pauseAfterFiveSecondsShowsTheMrecDialogAndPlayHidesIt() {
        Movie_DetailActivity activity = open("42");
        activity.watchedMillis = 6000;

        activity.handleMessage(Message.obtain(null, cn.jzvd.Jzvd.STATE_PAUSE));
        assertTrue(DialogManager.getInstance().dialog.isShowing());
        activity.handleMessage(Message.obtain(null, cn.jzvd.Jzvd.STATE_PLAYING));
        assertEquals(false, DialogManager.getInstance().dialog.isShowing());
    }

    @Test
    public void midRollShowsTheCountdownAndPlaybackGoesOnWithNoAdReady() {
        Movie_DetailActivity activity = open("42");

        activity.onProgress(Movie_DetailActivity.adStart * 60000L, 90 * 60000L);
        assertEquals(View.VISIBLE, activity.player.tipsText.getVisibility());

        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.player.tipsText.getVisibility());
        assertEquals(false, activity.isFinishing());
    }

    @Test
    public void backAfterWatchingFinishesTheScreen() {
        Movie_DetailActivity activity = open("42");
        activity.watchedMillis = 6000; // so the rating prompt is asked for (with no main screen under it, none opens)

        activity.findViewById(R.id.btn_back).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "land")
    public void backInLandscapeReachesTheScreensBackPress() {
        Movie_DetailActivity activity = open("42");

        // the key's release as the window hands it on, tracked from its press
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));

        assertTrue(activity.isFinishing()); // no full-screen player to leave, so the screen closes
    }

    @Test
    public void theLocalServerItStartsAnswersWithAFileOfTheDownloadFolderOnly() throws Exception {
        File movie = new File(FilePathUtil.getDownloadDir(MovieApplication.instance), "42.mp4");
        movie.getParentFile().mkdirs();
        Files.write(movie.toPath(), new byte[] {1, 2, 3, 4});
        // Its host is the Wi-Fi address, asked of getSystemService under the hidden (empty) name: null, so
        // the host holds that exception's message and binds nowhere (LocalServer.java:43). This machine's instead.
        LocalServer.getInstance().connector.setHost("127.0.0.1");

        open("42");

        HttpURLConnection get = (HttpURLConnection) new URL("http://127.0.0.1:" + LocalServer.port + movie.getPath()).openConnection();
        try (InputStream in = get.getInputStream()) {
            assertArrayEquals(new byte[] {1, 2, 3, 4}, in.readAllBytes());
        }
        // A file of the app outside the download folder is not served.
        File other = new File(MovieApplication.instance.getFilesDir(), "notes.txt");
        Files.write(other.toPath(), new byte[] {5});
        HttpURLConnection outside = (HttpURLConnection) new URL("http://127.0.0.1:" + LocalServer.port + other.getPath()).openConnection();
        assertEquals(404, outside.getResponseCode());
        activity.onDestroy();
        exited = true;
        assertTrue(LocalServer.getInstance().server.isStopped());
    }
}
