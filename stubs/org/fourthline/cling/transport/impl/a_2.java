// Stand-in for Cling, the UPnP/DLNA stack: no message arrives unless a test makes one.
package org.fourthline.cling.transport.impl;

/** A servlet-side stream: the remote host of its request. */
public class a_2 {
    private final String remoteHost;

    public a_2(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    public String m() {
        return remoteHost;
    }

    /** The connection of such a stream. */
    public static class a_3 extends org.fourthline.cling.model.message.a_2 {
        public final a_2 a;

        public a_3(a_2 stream) {
            a = stream;
        }
    }
}
