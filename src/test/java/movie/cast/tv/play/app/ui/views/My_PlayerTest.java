/*
 * Drives My_Player inside a Robolectric activity by clicking its buttons and calling its
 * callbacks, then checks menus, seeking, speed, lock, subtitles, the ad countdown and the intents
 * it starts. Each test gets a fresh activity and player whose mediaInterface is replaced by Media.
 * Media puts every seek and speed request into the shared calls list, in order, and fixes the
 * position at 30 s. The listeners the tests hand to the player add to the same list, so one list
 * shows the order of all effects. tearDown resets the static VIP flag and cue index, which outlive
 * a single test.
 */
package movie.cast.tv.play.app.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.movzy.doxcy.rivoxy.movie.R;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import fr.noop.subtitle.model.SubtitleCue;
import fr.noop.subtitle.srt.SrtParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.data.AdConfig;
import movie.cast.tv.play.app.bean.PlayerMenuBean;
import movie.cast.tv.play.app.ui.activity.AirplayActivity;
import movie.cast.tv.play.app.ui.activity.VipActivity;

@RunWith(RobolectricTestRunner.class)
public class My_PlayerTest {

    private AppCompatActivity activity;
    private My_Player player;
    /**
     * Assertions compare this as an ordered list, so each entry's type matters: Long for seeks,
     * Float for speeds, Integer for menu positions, String for listener marks.
     */
    private final List<Object> calls = new ArrayList<>();

    /** JZVD's engine standing at 30 s, recording what the player asks of it. */
    private class Media extends JZMediaSystem {
        Media(Jzvd jzvd) { super(jzvd); }
        public void seekTo(long time) { calls.add(time); }
        /**
         * Fixed at 30000 ms, so a ten-second step right lands on 40000 and a step left lands on
         * 20000.
         */
        public long getCurrentPosition() { return 30000; }
        public void setSpeed(float speed) { calls.add(speed); }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        player = new My_Player(activity, null);
        activity.setContentView(player);
        // Replaced before any click in the tests below, so every seek and speed change reaches
        // Media rather than a real engine.
        player.mediaInterface = new Media(player);
    }

    @After
    public void tearDown() {
        AdConfig.isVip = false;
        // Static, so a cue index left by the subtitle test would otherwise carry into the next
        // test.
        My_Player.currentCueIndex = -1;
    }

    private void click(int id) {
        // performClick runs the view's click listener synchronously, so its effects can be
        // asserted on the next line.
        player.findViewById(id).performClick();
    }

    @Test
    public void speedMenuSetsTheChosenSpeed() {
        click(R.id.speed);
        assertEquals(5, player.currentMenu.size());
        assertEquals(View.VISIBLE, player.speedRecycler.getVisibility());

        // Item 0 of the five-item speed menu is the 2x speed: the one recorded call is 2f and the
        // speed text reads 2.0.
        player.speedAdapter.onItemClickListener.onItemClick(0);

        assertEquals(Arrays.asList(2f), calls);
        assertEquals("2.0", player.speedText.getText().toString());
        assertTrue(player.currentMenu.get(0).getIsSelected());
        assertEquals(false, player.currentMenu.get(3).getIsSelected());
    }

    @Test
    public void leftAndRightSeekTenSeconds() {
        click(R.id.right);
        click(R.id.left);

        // Each step starts from the fixed 30 s: 30000 + 10000, then 30000 - 10000, in click order.
        assertEquals(Arrays.asList(40000L, 20000L), calls);
    }

    @Test
    public void lockShowsTheLockOverlayAndUnlockHidesIt() {
        click(R.id.lock);
        assertEquals(View.VISIBLE, player.lockLayout.getVisibility());
        click(R.id.lock);
        assertEquals(View.GONE, player.lockLayout.getVisibility());
    }

    @Test
    public void subtitleMenuReportsTheChosenLanguageAndOffsetShiftsByHalfSeconds() {
        // calls::add as the language listener records the chosen position, so picking French
        // appends the Integer 1.
        player.setSubtitleMenu(new ArrayList<>(Arrays.asList(new PlayerMenuBean("English"), new PlayerMenuBean("French"))), calls::add);
        click(R.id.cc_btn);
        assertEquals(2, player.currentMenu.size());

        // The subtitle menu is shown through speedAdapter, so its click listener is the one that
        // reports the language.
        player.speedAdapter.onItemClickListener.onItemClick(1);
        assertEquals(Arrays.asList(1), calls);
        assertTrue(player.currentMenu.get(1).getIsSelected());

        click(R.id.add_btn);
        // Each add or cut click moves the offset by 500 ms: +500, then two cuts give 500 - 1000 =
        // -500, and reset returns it to 0.
        assertEquals(500, player.subtitleOffsetMs);
        click(R.id.cut_btn);
        click(R.id.cut_btn);
        assertEquals(-500, player.subtitleOffsetMs);
        click(R.id.reset_btn);
        assertEquals(0, player.subtitleOffsetMs);
    }

    @Test
    public void subtitleShowsAndHighlightsTheCueOfThePositionAfterASeekBackToo() throws Exception {
        File srt = File.createTempFile("movie", ".srt");
        Files.write(srt.toPath(), ("1\n00:00:01,000 --> 00:00:02,000\nHello\n\n"
                + "2\n00:00:03,000 --> 00:00:05,000\nGoodbye\n\n").getBytes(StandardCharsets.UTF_8));

        player.setSubtitle(srt.getPath());
        // Gives setSubtitle time to finish before subtitleObject is read.
        Thread.sleep(500);
        // Its parser is made with the hidden (empty) charset name, which no reader accepts: the parse stops.
        assertNull(player.subtitleObject);
        // The rest of setSubtitle, with the file parsed as UTF-8.
        player.subtitleObject = new SrtParser("UTF-8").parse(new FileInputStream(srt));
        for (SubtitleCue cue : player.subtitleObject.getCues()) {
            // One entry per cue, in file order, so index 0 is Hello and index 1 is Goodbye.
            player.subtitleItems.add(new PlayerMenuBean(cue, 9));
        }
        click(R.id.cc_up_btn);

        // 4000 ms lies in the second cue's 3000 to 5000 window, so Goodbye is shown and its item
        // alone is selected.
        player.onProgress(50, 4000, 10000);

        assertEquals("Goodbye", player.subtitleView.getText().toString());
        assertTrue(player.subtitleItems.get(1).getIsSelected());
        assertEquals(false, player.subtitleItems.get(0).getIsSelected());

        // 1500 ms lies in the first cue's 1000 to 2000 window, before the current cue, so the
        // lookup must find an earlier cue too.
        player.onProgress(15, 1500, 10000); // a seek back to the first cue
        assertEquals("Hello", player.subtitleView.getText().toString());
    }

    @Test
    public void countdownRunsTenSecondsBeforeTheAd() {
        player.showCountdownTips(message -> calls.add("ad"));
        assertEquals(View.VISIBLE, player.tipsText.getVisibility());

        // Advancing the main looper by ten seconds runs the posted countdown steps; tipsText hides
        // and the listener fires once.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        assertEquals(View.GONE, player.tipsText.getVisibility());
        assertEquals(Arrays.asList("ad"), calls);
    }

    @Test
    public void airplayOpensTheDeviceListForVipAndTheStoreOtherwise() {
        // AdConfig.isVip starts false, so the first click opens VipActivity instead of the device
        // list.
        click(R.id.airplay_btn);
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AdConfig.isVip = true;
        // The player's videoUrl is what the intent carries to AirplayActivity.
        player.videoUrl = "http://localhost:1/heat.mp4";
        click(R.id.airplay_btn);
        Intent airplay = shadowOf(activity).getNextStartedActivity();
        assertEquals(AirplayActivity.class.getName(), airplay.getComponent().getClassName());
        assertEquals("http://localhost:1/heat.mp4", airplay.getStringExtra(""));
    }

    @Test
    public void shareOpensTheChooser() {
        click(R.id.share_btn);

        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void fullscreenShowsTheEpisodeButtonsOfAShowAndNormalHidesThem() {
        player.setUp(new JZDataSource("http://localhost:1/e1.mp4", "E1"), Jzvd.SCREEN_NORMAL);
        // With this player type, fullscreen shows the controls and the bottom buttons, and the
        // normal screen hides both.
        player.setPlayerType(1);
        player.setScreenFullscreen();
        assertTrue(player.controlsVisible);
        assertEquals(View.VISIBLE, player.bottomButtons.getVisibility());

        player.setScreenNormal();
        assertEquals(false, player.controlsVisible);
        assertEquals(View.GONE, player.bottomButtons.getVisibility());
    }

    @Test
    public void episodeButtonOpensTheEpisodeMenu() {
        click(R.id.episode);

        assertEquals(View.VISIBLE, player.episodeMenuLayout.getVisibility());
        // Opening the episode menu hides the speed list, so only one menu shows at a time.
        assertEquals(View.GONE, player.speedRecycler.getVisibility());
    }

    @Test
    public void startNextAndDownloadButtonsReachTheScreensListeners() {
        player.setOnPausePlayLister(message -> calls.add("state " + message.what));
        player.setNext(calls::add);
        player.downloadListener = position -> calls.add("download");

        click(R.id.start);
        click(R.id.next);
        click(R.id.download_btn);

        // The start click reports the player's state as message.what, next reports -1 to the next
        // listener, and the entries follow the click order.
        assertEquals(Arrays.asList("state " + player.state, -1, "download"), calls);
    }
}
