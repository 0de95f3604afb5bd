/*
 * Background task that, for each download entity, adds up the byte sizes of the files in its cache
 * folder under the download directory and stores the total in MovieInfoCache.sizeCache, keyed by
 * file name. After the loop it posts a refresh to the main thread. The refresh casts the listener
 * to a RecyclerView.Adapter, so the listener must be one.
 */
package app.download;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.download.DownloadEntity;

import app.MovieApplication;
import util.FilePathUtil;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class CacheSizeTask implements Runnable {
    public final List entities;
    public final MovieInfoCache.SizeListener listener;

    public CacheSizeTask(List list, MovieInfoCache.SizeListener sizeListener) {
        this.entities = list;
        this.listener = sizeListener;
    }

    @Override
    public final void run() {
        // With an empty list, the task returns before posting, so the adapter is not refreshed.
        if (entities.isEmpty()) {
            return;
        }
        Iterator iterator = entities.iterator();
        while (iterator.hasNext()) {
            DownloadEntity next = (DownloadEntity) iterator.next();
            // A size already cached is never recomputed here. A folder that grows later keeps its
            // first recorded size.
            if (!MovieInfoCache.sizeCache.containsKey(next
                    .getFileName())) {
                File cacheFolder = new File(FilePathUtil
                        .getDownloadDir(MovieApplication.instance),
                        com.google.common.hash.f.b("", "")
                                + next.getFileName()
                                + com.google.common.hash.f.b("", ""));
                long size = 0;
                // A missing folder, or a path that is a plain file, records 0. Only direct
                // children are summed, with no recursion: two files of 3 MB and 5 MB store 8 MB.
                if (cacheFolder.exists()
                        && cacheFolder.isDirectory()) {
                    for (File file : cacheFolder
                            .listFiles()) {
                        size += file.length();
                    }
                }
                MovieInfoCache.sizeCache.put(
                        next.getFileName(), size);
            }
        }
        // the sizes are ready: the listening list shows them
        MovieInfoCache.mainHandler.post(() -> ((RecyclerView.Adapter) listener).notifyDataSetChanged());
    }
}
