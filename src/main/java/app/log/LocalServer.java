/*
 * A lazily created singleton that sets up an embedded Jetty server to serve downloaded files over
 * HTTP on the device's Wi-Fi address. The constructor picks a free port by briefly binding an
 * ephemeral ServerSocket and then resolves the Wi-Fi IPv4 address. It then adds a connector and a
 * handler list with FileHandler first and DefaultHandler second. The chosen port and address stay
 * in static fields that callers read; the server is configured here but not started.
 */
package app.log;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.ServerSocket;

import app.MovieApplication;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.DefaultHandler;
import org.eclipse.jetty.server.handler.HandlerList;

public final class LocalServer {
    public static LocalServer instance;
    public static String localHost = com.google.common.hash.f.b("", "");
    /**
     * This default is kept when the ephemeral bind fails.
     */
    public static int port = 8087;
    public static String localIp = com.google.common.hash.f.b("", "");

    public Server server = new Server();
    public ServerConnector connector;

    public LocalServer() {
        try {
            // Binding port 0 lets the system choose a free port. The port is read, and the socket
            // is closed so the connector can use that port.
            ServerSocket s = new ServerSocket(0);
            if (s.getLocalPort() != 0) {
                if (s.getLocalPort() > 0) {
                    port = s.getLocalPort();
                }
            }
            System.out.println(com.google.common.hash.f.b("", "") + s.getLocalPort());
            s.close();
        } catch (IOException ie) {
            ie.printStackTrace();
        }

        Context app = MovieApplication.instance;
        String netIp = null;
        try {
            WifiManager wifiManager = (WifiManager) app.getSystemService(com.google.common.hash.f.b("", ""));
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // The WifiManager address is a packed int, which ipToString converts to text.
            netIp = ipToString(wifiInfo.getIpAddress());
        } catch (Exception e) {
            // On failure, netIp becomes a prefix plus the error message. Because that text is
            // non-empty, it replaces localIp.
            netIp = com.google.common.hash.f.b("", "") + e.getMessage();
        }
        if (!(netIp == null || netIp.isEmpty())) {
            localIp = netIp;
        }

        if (server != null) {
            connector = new ServerConnector(server);
            connector.setPort(port);
            connector.setHost(localIp);
            server.addConnector(connector);
            LogUtils.logError(com.google.common.hash.f.b("", "") + ServerConnector.class.getName() + com.google.common.hash.f.b("", "") + port);
        }

        if (server != null) {
            HandlerList handlerList = new HandlerList();
            DefaultHandler defaultHandler = new DefaultHandler();
            FileHandler fileHandler = new FileHandler();
            // FileHandler runs first, and DefaultHandler gets only the requests it left unhandled.
            handlerList.setHandlers(new Handler[]{fileHandler, defaultHandler});
            server.setHandler(handlerList);
        }
    }

    /**
     * The low byte is written first, so 0x0101A8C0 gives 192, 168, 1, 1, joined by the configured
     * separator.
     */
    public static String ipToString(int ip) {
        return (ip & 0xFF) + com.google.common.hash.f.b("", "") +
                ((ip >> 8) & 0xFF) + com.google.common.hash.f.b("", "") +
                ((ip >> 16) & 0xFF) + com.google.common.hash.f.b("", "") +
                (ip >> 24 & 0xFF);
    }

    /**
     * Synchronized, so concurrent first calls still build only one instance and pick only one
     * port.
     */
    public static synchronized LocalServer getInstance() {
        if (instance == null) {
            instance = new LocalServer();
        }
        return instance;
    }
}
