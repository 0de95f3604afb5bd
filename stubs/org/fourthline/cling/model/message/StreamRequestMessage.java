// Stand-in for Cling, the UPnP/DLNA stack: no message arrives unless a test makes one.
package org.fourthline.cling.model.message;

/** A request that came in over a stream. */
public class StreamRequestMessage {
    /** Its headers and its connection. */
    public final UpnpHeaders headers;
    public final Connection connection;

    public StreamRequestMessage(UpnpHeaders headers, Connection connection) {
        this.headers = headers;
        this.connection = connection;
    }
}
