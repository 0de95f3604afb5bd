/*
 * Runs real downloads through DownloadMovieService against a LoopbackServer. It checks that the
 * segment files listed by a finished movie's saved index match the served bytes and that its title
 * is cached. It checks that two overlapping playlist fetches each get an error callback. It checks
 * that a bound service answers status queries by key. tearDown clears the helper's static service
 * and empties Aria and the info cache, since both outlive a test.
 */
package movie.cast.tv.play.app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.arialyy.aria.core.inf.IEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.download.MovieInfoCache;
import app.log.DownloadUtils;
import movie.cast.tv.play.app.download.bean.M3U8ListInfoBean;
import util.FilePathUtil;

/** A movie download: the service hands an M3U8 VOD playlist to Aria, which saves both segments and an index of them at the file path. */
@RunWith(RobolectricTestRunner.class)
public class DownloadMovieServiceTest {

    @After
    public void tearDown() throws Exception {
        // Clearing the static field keeps this test's service out of the next test.
        DownloadHelper.downloadService = null;
        Downloads.reset();
    }

    @Test
    public void movieDownloadCompletesWithBothSegmentsSaved() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            DownloadMovieService service = Downloads.service();
            Downloads.startMovie(service, server, "42", "Movie", 2);
            // Aria works on its own threads, so the test idles in steps until the task reports
            // complete instead of asserting at once.
            Downloads.idleUntil(() -> DownloadMovieService.getTaskState(service, "42") == IEntity.STATE_COMPLETE);

            assertEquals(IEntity.STATE_COMPLETE, DownloadMovieService.findTaskState(service, "42"));
            ByteArrayOutputStream both = new ByteArrayOutputStream(), saved = new ByteArrayOutputStream();
            // Downloads.segment seeds 1 and 2 are what seg0 and seg1 were served from, so joining
            // them in order gives the expected content.
            both.write(Downloads.segment(1));
            both.write(Downloads.segment(2));
            // the app keeps the segments and writes a local index playlist at the file path
            String dir = FilePathUtil.getDownloadDir(service);
            // Splitting on whitespace leaves "#" tag lines and path lines. Each path names a saved
            // segment file, which is read in playlist order.
            for (String line : new String(Files.readAllBytes(new File(dir, "42").toPath()), StandardCharsets.UTF_8).split("\\s+")) {
                if (!line.startsWith("#")) saved.write(Files.readAllBytes(new File(line).toPath()));
            }
            assertArrayEquals(both.toByteArray(), saved.toByteArray());
            // The title given at start is read back from the info cache under the same key.
            assertEquals("Movie", MovieInfoCache.loadInfo(service, "42").getTitle());
        }
    }

    @Test
    public void everyPlaylistFetchIsAnsweredWhenOneIsRunningOrTheServerRefuses() throws Exception {
        List<String> answers = new ArrayList<>();
        try (LoopbackServer server = new LoopbackServer()) {
            // A 300 ms wait on each answer keeps the first fetch open while the second is issued.
            server.delayMs = 300;
            for (String name : new String[]{"first", "second"}) {
                // "/gone/" is not in server.files, so the server answers 404.
                M3u8Fetcher.fetch(server.url("/gone/index.m3u8"), new M3u8Fetcher.PlaylistCallback() {
                    @Override
                    public void onPlaylist(M3U8ListInfoBean playlist) {
                        answers.add(name + " playlist");
                    }

                    @Override
                    public void onError() {
                        answers.add(name + " error");
                    }
                });
            }
            // The server stays open until both callbacks have run, so the first fetch meets the
            // 404 rather than a closed port.
            Downloads.idleUntil(() -> answers.size() == 2);
        }
        // the second is refused while the first runs; the first gets a 404
        assertEquals(Arrays.asList("second error", "first error"), answers);
    }

    @Test
    public void boundServiceAnswersTheDetailScreensStatusQueryByKey() throws Exception {
        DownloadMovieService service = Downloads.service();
        try (LoopbackServer server = new LoopbackServer()) {
            Downloads.startMovie(service, server, "21", "Done", 1);
            Downloads.idleUntil(() -> DownloadMovieService.getTaskState(service, "21") == IEntity.STATE_COMPLETE);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DownloadMovieService.class);
        // Tells Robolectric to return the service's own binder when this intent is bound, so the
        // connection reaches the instance that ran the download.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.binder);
        DownloadMovieService.bindService(app, new DownloadServiceConnection());
        // Idling lets the pending connection callback run before the status checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The finished key gives 2 and a key that was never downloaded gives 0.
        assertEquals(2, DownloadUtils.getTaskStatus("21"));
        assertEquals(0, DownloadUtils.getTaskStatus("22"));
    }
}
