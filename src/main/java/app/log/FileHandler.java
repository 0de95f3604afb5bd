/*
 * A Jetty handler that serves local files over HTTP. The request target is used directly as a file
 * path, the content type is chosen from its extension, and the bytes are streamed to the response
 * with Okio. Only paths whose canonical form lies under the app's download directory are served;
 * any other path gets a 404. It marks each request it accepts as handled, so later handlers in the
 * list leave it alone.
 */
package app.log;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.handler.AbstractHandler;

import app.MovieApplication;
import util.FilePathUtil;

public final class FileHandler extends AbstractHandler {

    static {
        com.google.common.hash.f.b("", "");
    }

    @Override
    public final void handle(String filename, Request baseRequest, HttpServletRequest req, HttpServletResponse res)
            throws IOException, ServletException {
        // Skips requests that an earlier handler has already answered or whose response is already
        // committed.
        if (!res.isCommitted() && !baseRequest.isHandled()) {
            // This is set before the path check, so rejected requests also end here with the 404
            // and do not fall through.
            baseRequest.setHandled(true);
            if (filename.toLowerCase().endsWith(com.google.common.hash.f.b("", "")))
                res.setContentType(com.google.common.hash.f.b("", ""));
            else
                res.setContentType(com.google.common.hash.f.b("", ""));
            File file = new File(filename);
            // Only the downloaded files are served, from the download folder that the players' local URLs name.
            if (!file.getCanonicalPath().startsWith(new File(FilePathUtil.getDownloadDir(MovieApplication.instance)).getCanonicalPath() + File.separator)) {
                res.sendError(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
            // The length is taken from the file. A missing file inside the folder gives 0, and
            // Okio.source then throws FileNotFoundException.
            res.setContentLengthLong(file.length());
            Source source = Okio.source(file);
            try {
                BufferedSink bufferedSink = Okio.buffer(Okio.sink(res.getOutputStream()));
                bufferedSink.writeAll(source);
                bufferedSink.flush();
                bufferedSink.close();
            } finally {
                // The source is closed even when writing fails, for example when the client
                // disconnects mid-transfer.
                source.close();
            }
        }
    }
}
