// Stand-in for Cling, the UPnP/DLNA stack: no message arrives unless a test makes one.
package org.fourthline.cling.model.message;

/** A request that came in over a stream. */
public class d_2 {
    /** Its headers and its connection. */
    public final f d;
    public final a_2 g;

    public d_2(f headers, a_2 connection) {
        d = headers;
        g = connection;
    }
}
