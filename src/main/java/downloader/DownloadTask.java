/*
 * Downloads one URL into a file. start spawns a thread that runs download, which sends an optional
 * Range request to resume and streams the body to disk. It reports onStart, onProgress, then
 * onComplete or onError to listener. Listener calls arrive on that download thread, while status
 * moves from WAITING to RUNNING to COMPLETE or ERROR.
 */
package downloader;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads one URL on its own thread into config.directory, under the URL's file name. */
public final class DownloadTask extends BaseTask {

    public static final class Config {
        public String directory;
        public boolean resumable;
    }

    public static final class Info {
        public String name;
    }

    public static final class Request {
        public final String url;
        public final Info info = new Info();

        Request(String url) {
            this.url = url;
            // The file name is the URL's last path segment, with query and fragment excluded.
            info.name = Uri.parse(url).getLastPathSegment();
        }
    }

    public final Config config = new Config();
    public final Request request;
    // connect and read timeout, in seconds
    public int timeout = 30;

    public DownloadTask(String url) {
        request = new Request(url);
    }

    @Override
    public void start() {
        new Thread(this::download).start();
    }

    private void download() {
        try {
            File dir = new File(config.directory);
            dir.mkdirs();
            File file = new File(dir, request.info.name);
            // Example: resumable with 1000 bytes already on disk sends "bytes=1000-".
            long offset = config.resumable && file.exists() ? file.length() : 0;

            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(timeout * 1000);
            connection.setReadTimeout(timeout * 1000);
            if (offset > 0) {
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = connection.getResponseCode();
            // onStart is skipped on this path, and status goes straight from WAITING to COMPLETE.
            if (code == 416) {
                // the file is already whole
                connection.disconnect();
                finish();
                return;
            }
            if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                throw new java.io.IOException("HTTP " + code);
            }
            // Only a 206 reply continues the file; a 200 means the server ignored the range, so
            // the file is rewritten from byte zero.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            long done = append ? offset : 0;
            long total = connection.getContentLengthLong();
            // An unknown length of -1 stays -1; otherwise done is added back, so an offset of 1000
            // plus 500 remaining bytes gives 1500.
            if (total >= 0) {
                total += done;
            }
            status = STATUS_RUNNING;
            if (listener != null) {
                listener.onStart(this);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (listener != null) {
                        listener.onProgress(this, (int) done, (int) total);
                    }
                }
            } finally {
                connection.disconnect();
            }
            finish();
        } catch (Throwable throwable) {
            status = STATUS_ERROR;
            if (listener != null) {
                listener.onError(this, throwable);
            }
        }
    }

    private void finish() {
        status = STATUS_COMPLETE;
        if (listener != null) {
            listener.onComplete(this);
        }
    }
}
