/*
 * Reports storage figures: the free space on external storage, and the formatted total size of a
 * path.
 */
package app.download;

import android.os.Environment;
import android.os.StatFs;

import com.arialyy.aria.util.CommonUtil;

import java.io.File;

public final class StorageUtils {
    public static long getAvailableStorageBytes() {
        StatFs statFs = new StatFs(
                Environment.getExternalStorageDirectory().getPath());
        // Free bytes are block size times available blocks, e.g. 4096 × 1,000 = 4,096,000.
        return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
    }

    // Formatted size of a file or of everything under a folder
    public static String getDirSize(String path) {
        return CommonUtil.formatFileSize(sizeOf(new File(path)));
    }

    /**
     * listFiles is null for a plain file or a folder that can't be listed, so such a path counts
     * with its own length. Folders add up their children recursively.
     */
    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
