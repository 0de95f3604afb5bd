package movie.cast.tv.play.app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.arialyy.aria.core.inf.IEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

import app.download.MovieInfoCache;
import movie.cast.tv.play.app.download.bean.MovieTVInfoBean;
import util.FilePathUtil;

/** A movie download: the service hands an M3U8 VOD playlist to Aria, which saves both segments and an index of them at the file path. */
@RunWith(RobolectricTestRunner.class)
public class DownloadMovieServiceTest {

    private static byte[] segment(int seed) {
        byte[] b = new byte[188 * 20];
        new Random(seed).nextBytes(b);
        for (int i = 0; i < b.length; i += 188) b[i] = 0x47;
        return b;
    }

    @Test
    public void movieDownloadCompletesWithBothSegmentsSaved() throws Exception {
        byte[] seg0 = segment(1), seg1 = segment(2);
        try (LoopbackServer server = new LoopbackServer()) {
            server.files.put("/vod/index.m3u8", ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:2.0,\nseg0.ts\n#EXTINF:2.0,\nseg1.ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8));
            server.files.put("/vod/seg0.ts", seg0);
            server.files.put("/vod/seg1.ts", seg1);
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            String dir = FilePathUtil.getDownloadDir(app);
            ShadowStatFs.registerStats(dir, 1_000_000, 1_000_000, 1_000_000);
            DownloadMovieService service = Robolectric.buildService(DownloadMovieService.class).create().get();

            DownloadMovieService.startDownloadTask(service, server.url("/vod/index.m3u8"),
                    new MovieTVInfoBean("42", "Movie", "cover"), null);
            long end = System.currentTimeMillis() + 20_000;
            while (DownloadMovieService.getTaskState(service, "42") != IEntity.STATE_COMPLETE && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            assertEquals(IEntity.STATE_COMPLETE, DownloadMovieService.findTaskState(service, "42"));
            ByteArrayOutputStream both = new ByteArrayOutputStream(), saved = new ByteArrayOutputStream();
            both.write(seg0);
            both.write(seg1);
            // the app keeps the segments and writes a local index playlist at the file path
            for (String line : new String(Files.readAllBytes(new File(dir, "42").toPath()), StandardCharsets.UTF_8).split("\\s+")) {
                if (!line.startsWith("#")) saved.write(Files.readAllBytes(new File(line).toPath()));
            }
            assertArrayEquals(both.toByteArray(), saved.toByteArray());
            assertEquals("Movie", MovieInfoCache.loadInfo(service, "42").getTitle());
        }
    }
}
