/*
 * Exercises the in-progress downloads screen with a slow LoopbackServer, so a 40-segment task
 * stays running. The first test waits for the first row's progress bar to move and taps to stop
 * the task. It then removes the delay and taps again to resume, until the task completes and
 * leaves the list. The second test selects all, confirms the delete dialog, and waits until Aria
 * has no record and the list is empty.
 */
package movie.cast.tv.play.app.download.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.inf.IEntity;
import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import movie.cast.tv.play.app.download.DownloadMovieService;
import movie.cast.tv.play.app.download.Downloads;
import movie.cast.tv.play.app.download.LoopbackServer;
import movie.cast.tv.play.app.download.views.HorizontalProgressBarWithNumber;

@RunWith(RobolectricTestRunner.class)
public class DownloadingActivityTest {
    private DownloadMovieService service;

    @After
    public void tearDown() throws Exception {
        Downloads.reset();
    }

    /**
     * Returns null until the list has bound a view for position 0, so the conditions check for it
     * first.
     */
    private static View row(DownloadingActivity activity) {
        RecyclerView.ViewHolder holder = activity.binding.listView.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void runningTaskShowsProgressAndTapPausesAndResumes() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            server.delayMs = 3000; // each answer waits: the task keeps running while the test looks
            service = Downloads.service();
            Downloads.startMovie(service, server, "5", "Five", 40);
            // The activity is built while the task is just starting, so its row may only appear
            // after later looper turns.
            DownloadingActivity activity = Robolectric.buildActivity(DownloadingActivity.class).setup().get();

            assertTrue(Downloads.idleUntil(() -> row(activity) != null
                    && ((HorizontalProgressBarWithNumber) row(activity).findViewById(R.id.progressBar)).getProgress() > 0));
            // Tapping the running row stops it, and the test waits for the stop state.
            row(activity).performClick();
            assertTrue(Downloads.idleUntil(() -> DownloadMovieService.getTaskState(service, "5") == IEntity.STATE_STOP));
            // A stopped task stays in the list.
            assertEquals(1, activity.adapter.getItemCount());

            // Without the delay, the remaining segments arrive quickly once the task resumes.
            server.delayMs = 0;
            // Waits until the adapter's own item shows the stop state, so the second tap acts on a
            // stopped task.
            Downloads.idleUntil(() -> activity.adapter.items.get(0).getState() == IEntity.STATE_STOP);
            row(activity).performClick();
            assertTrue(Downloads.idleUntil(() -> DownloadMovieService.getTaskState(service, "5") == IEntity.STATE_COMPLETE));
            // A completed task drops out of this list.
            assertTrue(Downloads.idleUntil(() -> activity.adapter.getItemCount() == 0));
        }
    }

    @Test
    public void selectAllAndDeleteCancelsTheRunningTask() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            server.delayMs = 3000; // each answer waits: the task keeps running while the test looks
            service = Downloads.service();
            Downloads.startMovie(service, server, "6", "Six", 40);
            DownloadingActivity activity = Robolectric.buildActivity(DownloadingActivity.class).setup().get();
            assertTrue(Downloads.idleUntil(() -> row(activity) != null));

            // These three taps, in this order, select the running task and open the delete
            // confirmation, whose positive button is pressed next.
            activity.binding.actionText.performClick();
            activity.binding.emptyText.performClick();
            activity.binding.countText.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // getTaskState gives -1 once Aria holds no record for the key, so the running task was
            // cancelled and removed.
            assertTrue(Downloads.idleUntil(() -> DownloadMovieService.getTaskState(service, "6") == -1));
            assertTrue(Downloads.idleUntil(() -> activity.adapter.getItemCount() == 0));
        }
    }
}
