/*
 * Serves a playlist whose only segment is missing and sets Aria's retry count to zero. It then
 * waits for the FreshUrlEvent this test receives on the bus. It checks that the task ends in the
 * fail state and that the cached info counts one failure. tearDown unregisters, sets the retry
 * count back to 10 and resets Aria, whose config and tasks outlive the test.
 */
package movie.cast.tv.play.app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.inf.IEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.download.MovieInfoCache;
import movie.cast.tv.play.app.download.bean.FreshUrlEvent;
import movie.cast.tv.play.app.download.bean.MovieTVInfoBean;

/** A failed download: the service counts the failure and starts the repair, which tells the lists over the bus. */
@RunWith(RobolectricTestRunner.class)
public class UrlRefreshTaskTest {
    /**
     * Filled by onFreshUrl with each event's file name and read by the polling condition.
     */
    private final List<String> refreshing = new CopyOnWriteArrayList<>();
    private DownloadMovieService service;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshUrl(FreshUrlEvent event) {
        refreshing.add(event.fileName);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        // Restores the retry count lowered below, since Aria's config outlives the test.
        Aria.get(service).getDownloadConfig().setReTryNum(10);
        Downloads.reset();
    }

    @Test
    public void failedDownloadIsCountedAndItsRepairAnnounced() throws Exception {
        EventBus.getDefault().register(this);
        try (LoopbackServer server = new LoopbackServer()) {
            // "gone.ts" is never served, so fetching it gets a 404.
            server.files.put("/13/index.m3u8", ("#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\ngone.ts\n#EXT-X-ENDLIST\n")
                    .getBytes(StandardCharsets.UTF_8));
            service = Downloads.service();
            // With no retries, the first failed segment fails the task straight away.
            Aria.get(service).getDownloadConfig().setReTryNum(0);
            DownloadMovieService.startDownloadTask(service, server.url("/13/index.m3u8"), new MovieTVInfoBean("13", "Broken", "cover"), null);

            // Holds only once the main-thread subscriber has received an event for file name "13".
            assertTrue(Downloads.idleUntil(() -> refreshing.contains("13")));
            assertEquals(IEntity.STATE_FAIL, DownloadMovieService.getTaskState(service, "13"));
            assertEquals(1, MovieInfoCache.loadInfo(service, "13").getDownloadFailNumber());
        }
    }
}
