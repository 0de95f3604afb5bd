/*
 * Stores per-download information as a single JSON line per file in the app's info directory, with
 * a static in-memory map in front of the disk reads. extractKey derives the key from a download's
 * file name by stripping a separator. saveInfo names the file from the bean's id, or from tvId,
 * seasonId and id for TV entries. Both sides must yield the same key for a lookup to find the
 * file. sizeCache and mainHandler are shared with CacheSizeTask, which fills in the sizes and
 * posts the list refresh.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.download.DownloadEntity;
import com.google.gson.Gson;

import app.MovieApplication;
import util.FilePathUtil;

import java.io.File;
import java.util.HashMap;

import movie.cast.tv.play.app.download.bean.MovieTVInfoBean;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public final class MovieInfoCache {
    public static Gson gson = new Gson();
    /**
     * Maps keys to parsed beans. loadInfo and resetFailureCount fill it, and no code here ever
     * evicts an entry.
     */
    public static HashMap memoryCache = new HashMap<>();
    public static HashMap<String, Long> sizeCache
            = new HashMap<>();
    /**
     * Bound to the main looper so that posted work may touch views.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * CacheSizeTask casts its listener to RecyclerView.Adapter, so implementations must be
     * adapters.
     */
    public interface SizeListener {
    }

    public static String getTitle(Context ctx, DownloadEntity entity) {
        // Falls back to the download's file name when no info can be loaded.
        String title = entity.getFileName();
        String key = extractKey(entity);
        MovieTVInfoBean info = loadInfo(ctx, key);
        if (info != null) {
            title = info.getTitle();
        }
        return title;
    }

    public static String getCover(Context context,
                                  DownloadEntity entity) {
        // Returns an empty string, not null, when no info is found.
        String cover = "";
        MovieTVInfoBean info = loadInfo(context,
                extractKey(entity));
        if (info != null) {
            cover = info.getCover();
        }
        return cover;
    }

    public static MovieTVInfoBean loadInfo(Context context, String key) {
        MovieTVInfoBean cached =
                (MovieTVInfoBean) memoryCache
                        .get(key);
        // A missing file is not cached, so every later call for that key checks the disk again.
        if (cached != null) {
            return cached;
        }
        String baseDir = FilePathUtil.getInfoDir(context);
        File infoFile = new File(baseDir,
                com.google.common.hash.f.b("", "")
                        + key
                        + com.google.common.hash.f.b("", ""));
        // Any read or parse failure is printed and turned into a null result.
        try {
            if (!infoFile.exists()) {
                return null;
            }
            try (BufferedSource source =
                    Okio.buffer(Okio.source(infoFile))) {
                // Only the first line is read, which matches saveInfo writing Gson's single-line
                // JSON. An empty file gives a null line, Gson returns null for it, and that null
                // is stored and returned.
                String json = source.readUtf8Line();
                MovieTVInfoBean parsed =
                        gson.fromJson(json, MovieTVInfoBean.class);
                memoryCache.put(key, parsed);
                return parsed;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String extractKey(DownloadEntity entity) {
        // Removes every occurrence of the separator, so the key is the file name without it.
        return entity.getFileName().replace(
                com.google.common.hash.f.b("", ""),
                "");
    }

    public static String buildKey(String tvId, String seasonId, String id) {
        // Puts the separator between tvId and seasonId and between seasonId and id. For example,
        // 7, 2 and 15 yield 7, then the separator, 2, the separator, 15.
        return tvId + com.google.common.hash.f.b("", "")
                + seasonId + com.google.common.hash.f.b("", "")
                + id;
    }

    public static void resetFailureCount(
            DownloadEntity entity) {
        Context context = MovieApplication.instance;
        String key = extractKey(entity);
        MovieTVInfoBean info = loadInfo(context, key);
        if (info != null) {
            // The same bean object is changed, written back and put into the map, so the memory
            // copy and the file agree.
            info.setDownloadFailNumber(0);
            saveInfo(context, info);
            memoryCache.put(key, info);
        }
    }

    public static void saveInfo(
            Context context,
            MovieTVInfoBean info) {
        String json = gson.toJson(info);
        String dir = FilePathUtil.getInfoDir(context);
        String suffix = info.getId();
        // TV beans are named by the three-part key from buildKey. Other beans are named by their
        // id alone.
        if (info.isTV()) {
            suffix =
                    buildKey(info.getTvId(),
                            info.getSeasonId(),
                            info.getId());
        }
        File file = new File(dir,
                com.google.common.hash.f.b("", "")
                        + suffix
                        + com.google.common.hash.f.b("", ""));
        // The file is replaced as a whole. Write failures are only printed, so callers get no sign
        // that saving failed.
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.write(json.getBytes());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
