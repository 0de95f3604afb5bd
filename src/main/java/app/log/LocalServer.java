package app.log;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.ServerSocket;

import app.MovieApplication;
import handler.HandlerGroup;
import org.eclipse.jetty.server.o_2;
import org.eclipse.jetty.server.u1_2;
import org.eclipse.jetty.server.v1_2;
import org.eclipse.jetty.server.handler.d_2;

public final class LocalServer {
    public static LocalServer instance;
    public static String localHost = com.google.common.hash.f.b("", "");
    public static int port = 8087;
    public static String localIp = com.google.common.hash.f.b("", "");

    public u1_2 server = new u1_2();
    public v1_2 connector;

    public LocalServer() {
        try {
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
            WifiManager wifi_service = (WifiManager) app.getSystemService(com.google.common.hash.f.b("", ""));
            WifiInfo wifiInfo = wifi_service.getConnectionInfo();
            netIp = ipToString(wifiInfo.getIpAddress());
        } catch (Exception e) {
            netIp = com.google.common.hash.f.b("", "") + e.getMessage();
        }
        if (!(netIp == null || netIp.isEmpty())) {
            localIp = netIp;
        }

        if (server != null) {
            connector = new v1_2(server);
            connector.F = port;
            connector.E = localIp;
            server.d1(connector);
            Logger2.logError(com.google.common.hash.f.b("", "") + v1_2.class.getName() + com.google.common.hash.f.b("", "") + port);
        }

        if (server != null) {
            HandlerGroup handlerList = new HandlerGroup();
            d_2 defaultHandler = new d_2();
            FileHandler fileHandler = new FileHandler();
            handlerList.c1(new o_2[]{defaultHandler, fileHandler});
            server.c1(handlerList);
        }
    }

    public static String ipToString(int ip) {
        return (ip & 0xFF) + com.google.common.hash.f.b("", "") +
                ((ip >> 8) & 0xFF) + com.google.common.hash.f.b("", "") +
                ((ip >> 16) & 0xFF) + com.google.common.hash.f.b("", "") +
                (ip >> 24 & 0xFF);
    }

    public static synchronized LocalServer getInstance() {
        if (instance == null) {
            instance = new LocalServer();
        }
        return instance;
    }
}
