/*
 * Exercises the downloaded-videos screen. Every test but the last first completes a real download,
 * then opens the activity and idles until the first row is bound. The tests check the row title
 * and storage size, and check that edit mode plus a confirmed delete removes the index, the
 * segments and Aria's record. They check that a tap opens the movie or the TV detail screen
 * according to the info's TV flag. They also check that a running task shows a card that opens the
 * downloading screen.
 */
package movie.cast.tv.play.app.download.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.util.CommonUtil;
import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.download.MovieInfoCache;
import movie.cast.tv.play.app.download.DownloadMovieService;
import movie.cast.tv.play.app.download.Downloads;
import movie.cast.tv.play.app.download.LoopbackServer;
import movie.cast.tv.play.app.download.bean.MovieTVInfoBean;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;
import util.FilePathUtil;

@RunWith(RobolectricTestRunner.class)
public class DownloadVideoActivityTest {
    private DownloadMovieService service;

    @After
    public void tearDown() throws Exception {
        Downloads.reset();
    }

    /**
     * Movie form, where the id is also the download key.
     */
    private DownloadVideoActivity downloaded(String id, String title) throws Exception {
        return downloaded(new MovieTVInfoBean(id, title, "cover"), id);
    }

    /**
     * The server is closed once the task completes and before the activity is built, so the screen
     * can only show what was saved.
     */
    private DownloadVideoActivity downloaded(MovieTVInfoBean info, String key) throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            service = Downloads.service();
            Downloads.start(service, server, info, key, 2);
            assertTrue(Downloads.idleUntil(() -> DownloadMovieService.getTaskState(service, key) == IEntity.STATE_COMPLETE));
        }
        DownloadVideoActivity activity = Robolectric.buildActivity(DownloadVideoActivity.class).setup().get();
        // RecyclerView binds rows during later layout passes on the main looper, so the test waits
        // for the row instead of reading it at once.
        Downloads.idleUntil(() -> activity.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    /**
     * Returns null while position 0 has no bound holder, so the polling conditions can test it
     * before using it.
     */
    private static View row(DownloadVideoActivity activity) {
        RecyclerView.ViewHolder holder = activity.binding.recyclerView.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void completedDownloadIsListedAndDeleteRemovesTaskAndFiles() throws Exception {
        DownloadVideoActivity activity = downloaded("7", "Seven");
        File dir = new File(FilePathUtil.getDownloadDir(activity)), index = new File(dir, "7");
        // Read before the delete, because the index lists the segment paths that must be gone
        // afterwards.
        String indexText = new String(Files.readAllBytes(index.toPath()));
        assertEquals("Seven", ((TextView) row(activity).findViewById(R.id.name)).getText().toString());
        // the storage line: what the downloads folder holds (index and both segments)
        assertEquals(CommonUtil.formatFileSize(index.length() + 2 * 188 * 20), activity.binding.storagePathText.getText().toString());

        activity.binding.editButton.performClick();
        // Waits for the selection mark to appear on the rebound row before selecting it.
        Downloads.idleUntil(() -> row(activity) != null && row(activity).findViewById(R.id.select_image).getVisibility() == View.VISIBLE);
        // In edit mode this tap selects the row for the delete that follows.
        row(activity).performClick();
        activity.binding.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Deletion finishes off the click, so the test polls until the index file is gone.
        assertTrue(Downloads.idleUntil(() -> !index.exists()));
        assertEquals(0, activity.adapter.getItemCount());
        // Aria drops the task's record on its own thread, after the files
        assertTrue(Downloads.idleUntil(() -> DownloadMovieService.getTaskState(service, "7") == -1));
        // Each non-tag line of the saved index was a segment path, and none may survive the
        // delete.
        for (String line : indexText.split("\\s+")) {
            if (!line.startsWith("#")) assertFalse(line, new File(line).exists());
        }
    }

    @Test
    public void tapOnDownloadedMovieOpensItsDetailScreen() throws Exception {
        DownloadVideoActivity activity = downloaded("8", "Eight");
        row(activity).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Movie_DetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tapOnDownloadedEpisodeOpensTheTvDetailScreen() throws Exception {
        // The five-argument form plus setIsTV describe an episode. Its key is built from the three
        // ids, so the saved entry and Aria's task share it.
        MovieTVInfoBean episode = new MovieTVInfoBean("5", "1", "2", "Episode", "cover");
        episode.setIsTV(true);
        DownloadVideoActivity activity = downloaded(episode, MovieInfoCache.buildKey("5", "1", "2"));
        row(activity).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Tv_DetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void runningTaskCardOpensDownloadingScreen() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            server.delayMs = 5000; // each answer waits: the task keeps running while the test looks
            service = Downloads.service();
            Downloads.startMovie(service, server, "9", "Nine", 20);
            // Waits only until the task is running, so the activity is built while segments are
            // still pending.
            assertTrue(Downloads.idleUntil(() -> DownloadMovieService.getTaskState(service, "9") == IEntity.STATE_RUNNING));
            DownloadVideoActivity activity = Robolectric.buildActivity(DownloadVideoActivity.class).setup().get();

            // The card is checked right after setup, with no further idling.
            assertEquals(View.VISIBLE, activity.binding.runningTaskLayout.getVisibility());
            assertEquals("Nine", activity.binding.taskTitleText.getText().toString());
            activity.binding.runningTaskLayout.performClick();
            assertEquals(DownloadingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
