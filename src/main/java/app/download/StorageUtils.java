package app.download;

import android.os.Environment;
import android.os.StatFs;

public final class StorageUtils {
    public static long getAvailableStorageBytes() {
        StatFs statFs = new StatFs(
                Environment.getExternalStorageDirectory().getPath());
        return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
    }
}
