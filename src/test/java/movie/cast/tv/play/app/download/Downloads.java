package movie.cast.tv.play.app.download;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadReceiver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import app.download.MovieInfoCache;
import movie.cast.tv.play.app.download.bean.MovieTVInfoBean;
import util.FilePathUtil;

/** Test helper: the app ready for Aria (permissions, free space), movie playlists served and started through the service, the main looper run until a condition holds. */
public final class Downloads {
    private static DownloadMovieService service;

    public static DownloadMovieService service() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(FilePathUtil.getDownloadDir(app), 1_000_000, 1_000_000, 1_000_000);
        service = Robolectric.buildService(DownloadMovieService.class).create().get();
        return service;
    }

    public static byte[] segment(int seed) {
        byte[] b = new byte[188 * 20];
        new Random(seed).nextBytes(b);
        for (int i = 0; i < b.length; i += 188) b[i] = 0x47;
        return b;
    }

    /** Serves an M3U8 VOD playlist of n segments under /id/ and starts its download as movie id. */
    public static void startMovie(DownloadMovieService service, LoopbackServer server, String id, String title, int n) {
        start(service, server, new MovieTVInfoBean(id, title, "cover"), id, n);
    }

    /** Serves an M3U8 VOD playlist of n segments under /key/ and starts its download for info. */
    public static void start(DownloadMovieService service, LoopbackServer server, MovieTVInfoBean info, String key, int n) {
        StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < n; i++) {
            list.append("#EXTINF:2.0,\nseg").append(i).append(".ts\n");
            server.files.put("/" + key + "/seg" + i + ".ts", segment(i + 1));
        }
        server.files.put("/" + key + "/index.m3u8", list.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8));
        DownloadMovieService.startDownloadTask(service, server.url("/" + key + "/index.m3u8"), info, null);
    }

    /** Runs the main looper (its clock too) until done holds or 20 s have passed; answers done. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Aria and the info cache outlive a test: drop the service's listener, the tasks (until Aria's queue, told on the main looper, is empty too) and entries. */
    public static void reset() throws InterruptedException {
        if (service != null) Aria.download(service).unRegister();
        DownloadReceiver aria = Aria.download(RuntimeEnvironment.getApplication());
        // asked again while any is left: a task that was still being queued escapes the first removal
        if (!idleUntil(() -> {
            List<DownloadEntity> tasks = aria.getTaskList();
            boolean left = tasks != null && !tasks.isEmpty();
            if (left) aria.removeAllTask(true);
            return aria.getDRunningTask() == null && !left;
        })) throw new AssertionError("Aria kept its tasks");
        MovieInfoCache.memoryCache.clear();
        MovieInfoCache.sizeCache.clear();
    }
}
