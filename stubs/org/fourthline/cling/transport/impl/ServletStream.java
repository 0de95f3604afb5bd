// Stand-in for Cling, the UPnP/DLNA stack: no message arrives unless a test makes one.
package org.fourthline.cling.transport.impl;

/** A servlet-side stream: the remote host of its request. */
public class ServletStream {
    private final String remoteHost;

    public ServletStream(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    /** The connection of such a stream. */
    public static class ServletConnection extends org.fourthline.cling.model.message.Connection {
        public final ServletStream stream;

        public ServletConnection(ServletStream stream) {
            this.stream = stream;
        }
    }
}
