/*
 * Hosts the Settings fragment in a plain FragmentActivity and checks its rows. These are the
 * user-id text, the buttons that open history and downloads, the cache-clear button and the
 * version row. The cache-clear button deletes cache files and changes the size shown. The version
 * row shows the package version and opens the about dialog. Each test goes through open, which
 * seeds PrefsStore before the fragment exists. After each test, reset drops the singleton.
 */
package fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.movzy.doxcy.rivoxy.movie.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.log.PrefsStore;
import app.ui.dialogs.AboutAppDialog;
import movie.cast.tv.play.app.download.ui.DownloadVideoActivity;
import movie.cast.tv.play.app.ui.activity.HistoryActivity;

/**
 * The home screen's Settings tab. Its user-id row reads the id that the app stores under an empty
 * hidden key, where the app's start stored a Boolean: the test stores an id there first.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private FragmentActivity activity;

    @After
    public void reset() {
        // Clearing the static instance makes the next getInstance build a new store, so one test's
        // values don't reach the next.
        PrefsStore.instance = null;
    }

    private SettingsFragment open() {
        // Stored before the fragment is added, because the user-id row is read right after
        // commitNow with nothing else set.
        PrefsStore.getInstance().putValue("", "user-1");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        // commitNow attaches the fragment and creates its view synchronously, so getView is
        // non-null as soon as open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        return settings;
    }

    @Test
    public void showsTheUserIdAndOpensTheRecentlyWatchedAndTheDownloads() {
        SettingsFragment settings = open();
        assertEquals("user-1", ((TextView) settings.getView().findViewById(R.id.uid)).getText().toString());

        settings.getView().findViewById(R.id.recentlyBtn).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        settings.getView().findViewById(R.id.downloadBtn).performClick();
        assertEquals(DownloadVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsItsSize() throws Exception {
        // The 2048-byte file is written before open, so the size shown at start includes it and
        // must change once the cache is cleared.
        File cached = new File(activity().getCacheDir(), "poster.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingsFragment settings = open();
        TextView size = settings.getView().findViewById(R.id.num);
        String before = size.getText().toString();

        settings.getView().findViewById(R.id.btnClear).performClick();
        assertFalse(cached.exists());
        assertFalse(before.equals(size.getText().toString()));
    }

    @Test
    public void versionRowShowsTheVersionAndOpensTheAboutDialog() throws Exception {
        SettingsFragment settings = open();
        // The expected text is read from the running app's package info, so the test fixes no
        // version string.
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals(version, ((TextView) settings.getView().findViewById(R.id.ver)).getText().toString());

        settings.getView().findViewById(R.id.ver_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AboutAppDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Returns the application rather than the activity field, since the cache file is made before
     * open has built an activity. An activity and its application report the same cache directory.
     */
    private static android.content.Context activity() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
