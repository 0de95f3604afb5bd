/*
 * Helpers for download state and for fetching and extracting zip archives. The status lookups ask
 * the bound download service, through DownloadHelper, for a raw task state and map it to three
 * codes. downloadAndUnzip starts a resumable DownloadTask into downloadDir and, when it completes,
 * extracts the archive into unzipDir. It builds each output path with createNestedFile and checks
 * it with isInsideDir, then reports to the ResponseListener. The directory paths are built once at
 * class load from the application's external cache dir, so MovieApplication.instance must exist
 * before this class is first touched.
 */
package app.log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.MovieApplication;
import app.callback.ResponseListener;
import app.download.MovieInfoCache;
import downloader.BaseTask;
import downloader.DownloadTask;
import downloader.TaskListener;
import movie.cast.tv.play.app.download.DownloadHelper;
import movie.cast.tv.play.app.download.DownloadMovieService;

public final class DownloadUtils {

    public static final String cacheDirName = com.google.common.hash.f.b("", "");
    /**
     * Computed in a static initializer. If the external cache dir is null, the path starts with
     * the text "null" rather than failing.
     */
    public static String downloadDir = MovieApplication.instance.getExternalCacheDir() +
            File.separator +
            com.google.common.hash.f.b("", "") +
            File.separator +
            com.google.common.hash.f.b("", "");

    public static String unzipDir = MovieApplication.instance.getExternalCacheDir() +
            File.separator +
            com.google.common.hash.f.b("", "");

    // 0：不存在 1：存在 2：下载完成
    public static int getTaskStatus(String id) {
        // An empty id returns 0 without asking the service, and a null id throws here. If the
        // service is not bound, state stays -1 and the result is also 0.
        if (id.isEmpty())
            return 0;
        int state = -1;
        DownloadMovieService.DownloadBinder downloadBinder = DownloadHelper.downloadService;
        if (downloadBinder != null)
            state = DownloadMovieService.findTaskState(downloadBinder.getService(), id);
        // Raw state -1 maps to 0 (no task) and 1 maps to 2 (finished). Any other value, for
        // example 0 or 3, maps to 1 (task exists but is not finished).
        switch (state) {
            case -1:
                return 0;
            case 1:
                return 2;
            default:
                return 1;
        }
    }

    public static int getTaskStatusFor(String movieId, String archId, String index) {
        // Same mapping as getTaskStatus, but the task id is built from three parts. An empty part
        // returns 0 before any lookup.
        if (movieId.isEmpty() || archId.isEmpty() || index.isEmpty())
            return 0;
        int state = -1;
        DownloadMovieService.DownloadBinder downloadBinder = DownloadHelper.downloadService;
        if (downloadBinder != null) {
            String taskId = MovieInfoCache.buildKey(movieId, archId, index);
            state = DownloadMovieService.findTaskState(downloadBinder.getService(), taskId);
        }
        switch (state) {
            case -1:
                return 0;
            // 完成
            case 1:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Canonical paths resolve ".." segments and symlinks, so an entry such as "../x" resolves
     * outside base and fails. Appending the separator stops a sibling such as base "/a/b" from
     * matching "/a/bc".
     */
    private static boolean isInsideDir(String base, File file) throws IOException {
        String basePath = new File(base).getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.equals(basePath) || path.startsWith(basePath + File.separator);
    }

    /**
     * Splits name on the configured separator. Every segment but the last becomes a nested
     * directory under parent, and the last segment becomes the file. For example, three segments
     * give two directories and a file inside them. Each segment is re-encoded from one charset to
     * another. If a charset is unsupported, the segment is kept as it was.
     */
    public static File createNestedFile(String parent, String name) {
        String[] segments = name.split(com.google.common.hash.f.b("", ""));
        File dir = new File(parent);
        if (segments.length > 1) {
            String segment;
            for (int i = 0; i < segments.length - 1; i++) {
                segment = segments[i];
                try {
                    segment = new String(segment.getBytes(com.google.common.hash.f.b("", "")),
                            com.google.common.hash.f.b("", ""));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                dir = new File(dir, segment);
            }
            // Directories are created only when the name has more than one segment. The result of
            // mkdirs is not checked, so a failure surfaces later when the file is opened for
            // writing.
            if (!dir.exists())
                dir.mkdirs();
            segment = segments[segments.length - 1];
            try {
                segment = new String(segment.getBytes(com.google.common.hash.f.b("", "")),
                        com.google.common.hash.f.b("", ""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return new File(dir, segment);
        } else
            return new File(dir, segments[0]);
    }

    /**
     * Asynchronous: this returns right after start(), and all results arrive through the
     * TaskListener below.
     */
    public static void downloadAndUnzip(final String downloadUrl,
                                        final String zipName,
                                        final ResponseListener listener) {
        LogUtils.logError(com.google.common.hash.f.b("", "") +
                downloadUrl);
        try {
            DownloadTask downloadTask = new DownloadTask(downloadUrl);
            downloadTask.config.directory = downloadDir;
            // Resumable, so an interrupted download can continue into the same directory instead
            // of starting over.
            downloadTask.config.resumable = true;
            downloadTask.timeout = 300;
            downloadTask.listener = new TaskListener() {
                @Override
                public void onWait() {

                }

                @Override
                public void onStart(BaseTask task) {
                    DownloadTask task2 = (DownloadTask) task;
                    LogUtils.logError(android.support.v4.media.a_2.c("", "")
                            .append(com.google.common.hash.f.b("", ""))
                            .append(task2.getId())
                            .append(com.google.common.hash.f.b("", ""))
                            .append(task2.config.directory)
                            .append(com.google.common.hash.f.b("", ""))
                            .append(task2.request.info.name)
                            .append(com.google.common.hash.f.b("", ""))
                            .append(0)
                            .append(com.google.common.hash.f.b("", ""))
                            .append(task2.getStatus())
                            .toString());
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onComplete(BaseTask task) {
                    DownloadTask task2 = (DownloadTask) task;
                    LogUtils.logError(android.support.v4.media.a_2.c("", "")
                            .append(com.google.common.hash.f.b("", ""))
                            .append(task2.getId())
                            .append(com.google.common.hash.f.b("", ""))
                            .append(task2.config.directory)
                            .append(com.google.common.hash.f.b("", ""))
                            .append(task2.getStatus())
                            .append(com.google.common.hash.f.b("", ""))
                            .append(task2.request.info.name)
                            .toString());

                    // The archive is opened by zipName plus a fixed suffix inside the task's
                    // directory, not by the task's own file name. zipName must therefore match the
                    // downloaded file's name apart from that suffix.
                    File downloadFile = new File(task2.config.directory + File.separator + zipName + com.google.common.hash.f.b("", ""));
                    String unzipDir2 = unzipDir;
                    try {
                        ZipFile zipFile = new ZipFile(downloadFile);
                        Enumeration<?> entries = zipFile.entries();
                        ZipEntry entry;
                        File outputFile;
                        // Entries are copied in 1024-byte chunks through a single shared buffer.
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        while (entries.hasMoreElements()) {
                            entry = (ZipEntry) entries.nextElement();
                            // Entries whose names resolve outside unzipDir are skipped silently
                            // and do not fail the extraction.
                            if (!isInsideDir(unzipDir2, new File(unzipDir2, entry.getName())))
                                continue;
                            if (entry.isDirectory()) {
                                String name = entry.getName();
                                String dir2 = unzipDir2 + File.separator + name;
                                // The directory path is re-encoded like createNestedFile's
                                // segments. It is checked again afterwards, because re-encoding
                                // can change the path.
                                String dir = new String(
                                        dir2.getBytes(com.google.common.hash.f.b("", "")),
                                        com.google.common.hash.f.b("", ""));
                                outputFile = new File(dir);
                                if (!isInsideDir(unzipDir2, outputFile))
                                    continue;
                                // mkdir creates only the last level. Files under a missing parent
                                // still get their directories from createNestedFile's mkdirs.
                                outputFile.mkdir();
                            } else {
                                outputFile = createNestedFile(unzipDir2, entry.getName());
                                // The re-encoded file path is checked again before writing, for
                                // the same reason as the directory case.
                                if (!isInsideDir(unzipDir2, outputFile))
                                    continue;
                                OutputStream os = new BufferedOutputStream(new FileOutputStream(outputFile));
                                InputStream is = new BufferedInputStream(zipFile.getInputStream(entry));
                                while (true) {
                                    len = is.read(buffer, 0, 1024);
                                    if (len == -1)
                                        break;
                                    os.write(buffer, 0, len);
                                }
                                is.close();
                                os.close();
                            }
                        }
                        zipFile.close();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        if (listener != null)
                            listener.onStatus(1);
                        return;
                    }

                    // The reported path is unzipDir joined with zipName. It is built by name and
                    // is not checked to exist among the extracted entries.
                    if (listener != null)
                        listener.onResult(unzipDir + File.separator + zipName);
                }

                @Override
                public void onError(BaseTask task, Throwable throwable) {
                    DownloadTask task2 = (DownloadTask) task;
                    LogUtils.logError(android.support.v4.media.a_2.c("", "")
                            .append(com.google.common.hash.f.b("", ""))
                            .append(task2.getId())
                            .append(com.google.common.hash.f.b("", ""))
                            .append(throwable.getLocalizedMessage())
                            .toString());
                    // Download errors report 0, which keeps them apart from the extraction failure
                    // code 1.
                    if (listener != null)
                        listener.onStatus(0);
                }

                @Override
                public void onProgress(BaseTask task, int done, int total) {
                    DownloadTask task2 = (DownloadTask) task;
                    LogUtils.logError(android.support.v4.media.a_2.c("", "")
                            .append(com.google.common.hash.f.b("", ""))
                            .append(task2.getId())
                            .append(com.google.common.hash.f.b("", ""))
                            .append(done)
                            .append(com.google.common.hash.f.b("", ""))
                            .append(total)
                            .append(com.google.common.hash.f.b("", ""))
                            .append(done * 1.0 / total)
                            .append(com.google.common.hash.f.b("", ""))
                            .append(0)
                            .toString());
                }
            };
            downloadTask.start();
        } catch (Throwable e) {
            LogUtils.logError(com.google.common.hash.f.b("", "") +
                    e.getMessage());
            e.printStackTrace();
        }
    }

}
