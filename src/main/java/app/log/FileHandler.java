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

public final class FileHandler extends AbstractHandler {

    static {
        com.google.common.hash.f.b("", "");
    }

    @Override
    public final void handle(String filename, Request baseRequest, HttpServletRequest req, HttpServletResponse res)
            throws IOException, ServletException {
        if (!res.isCommitted() && !baseRequest.isHandled()) {
            baseRequest.setHandled(true);
            if (filename.toLowerCase().endsWith(com.google.common.hash.f.b("", "")))
                res.setContentType(com.google.common.hash.f.b("", ""));
            else
                res.setContentType(com.google.common.hash.f.b("", ""));
            File file = new File(filename);
            res.setContentLength((int) file.length());
            Source source = Okio.source(file);
            BufferedSink bufferedSink = Okio.buffer(Okio.sink(res.getOutputStream()));
            bufferedSink.writeAll(source);
            bufferedSink.flush();
            bufferedSink.close();
            source.close();
        }
    }
}
