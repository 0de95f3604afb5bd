/*
 * Serves in-memory files over HTTP on the loopback interface for download tests. A daemon thread
 * accepts connections and gives each one its own thread. That thread reads one request line and
 * its headers, then looks the path up in files. It answers 404, 200, or 206 for a "bytes=from-to"
 * range, always with Content-Length and Connection: close. delayMs slows every answer, and close
 * ends the accept loop.
 */
package movie.cast.tv.play.app.download;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test helper: serves files on 127.0.0.1, one request per connection, with "Content-Length" and byte ranges as Aria needs. */
public final class LoopbackServer implements Closeable {
    /**
     * Keyed by request path such as "/42/seg0.ts". It is a concurrent map because tests add files
     * while answer threads read them.
     */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** How long each answer waits, to keep a download running. */
    public volatile long delayMs;
    /**
     * Port 0 lets the system choose a free port, which url reads back. At most 50 connections wait
     * in the queue.
     */
    private final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());

    public LoopbackServer() throws IOException {
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    new Thread(() -> answer(s)).start();
                } catch (IOException e) {
                    // accept throws once close shuts the socket, which ends this loop and its
                    // thread.
                    return;
                }
            }
        });
        // A daemon thread, so a server left open does not keep the JVM running.
        accept.setDaemon(true);
        accept.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + socket.getLocalPort() + path;
    }

    private void answer(Socket s) {
        try (Socket c = s; OutputStream out = c.getOutputStream()) {
            // The wait comes before the request is read, so the client gets no bytes for delayMs.
            Thread.sleep(delayMs);
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = in.readLine().split(" ");
            String range = "";
            for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                if (line.toLowerCase().startsWith("range:")) range = line.substring(6).trim();
            }
            byte[] body = files.get(request[1]);
            String head = "HTTP/1.1 404 Not Found\r\n";
            if (body == null) {
                body = new byte[0];
            } else {
                // Only "bytes=N-" and "bytes=N-M" match; anything else, including no Range header,
                // gets the whole file with 200. For example, "bytes=100-" on a 3760-byte file
                // gives 206, "Content-Range: bytes 100-3759/3760" and 3660 bytes.
                Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
                if (m.matches()) {
                    int from = Integer.parseInt(m.group(1));
                    // An end beyond the file is clamped to its last byte.
                    int to = m.group(2).isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(m.group(2)), body.length - 1);
                    head = "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + body.length + "\r\n";
                    body = Arrays.copyOfRange(body, from, to + 1);
                } else {
                    head = "HTTP/1.1 200 OK\r\n";
                }
                head += "Accept-Ranges: bytes\r\n";
            }
            head += "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            // HEAD gets the same headers, including the full Content-Length, but no body.
            if (!"HEAD".equals(request[0])) out.write(body);
            out.flush();
        } catch (IOException | InterruptedException ignored) {
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
