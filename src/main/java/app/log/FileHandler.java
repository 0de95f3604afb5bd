package app.log;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.eclipse.jetty.server.j1_2;
import org.eclipse.jetty.server.handler.e_2;
import servlet.RequestWrapper;
import servlet.ResponseWrapper;

public final class FileHandler extends e_2 {

    static {
        com.google.common.hash.f.b("", "");
    }

    @Override
    public final void t0(String filename, j1_2 baseRequest, RequestWrapper req, ResponseWrapper res)
            throws IOException, ServletException {
        if (!res.isCommitted() && !baseRequest.l) {
            baseRequest.l = true;
            req.prepare();
            req.setHeader(com.google.common.hash.f.b("", ""));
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
