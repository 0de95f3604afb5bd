/*
 * Wraps a Cling StreamRequestMessage: its headers go to MessageBase, its connection is kept, and
 * toString reports the resolved remote host.
 */
package app.transport;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.fourthline.cling.model.message.StreamRequestMessage;
import org.fourthline.cling.model.message.UpnpHeaders;

public final class RemoteAddressMessage extends MessageBase {

    /**
     * A new, empty header set, separate from the inherited message headers.
     */
    public final UpnpHeaders headers;
    public final org.fourthline.cling.model.message.Connection remoteAddress;

    public RemoteAddressMessage(StreamRequestMessage msg) {
        super(msg.headers);
        this.headers = new UpnpHeaders();
        this.remoteAddress = msg.connection;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.TextBuilder.start("(").append(RemoteAddressMessage.class.getSimpleName())
                .append(") Remote Address: ");
        // The cast requires the connection to be a ServletConnection. Any other type throws
        // ClassCastException.
        org.fourthline.cling.transport.impl.ServletStream.ServletConnection address =
                (org.fourthline.cling.transport.impl.ServletStream.ServletConnection) this.remoteAddress;
        try {
            // getByName may perform a DNS lookup. A lookup failure is rethrown unchecked.
            builder.append(InetAddress.getByName(address.stream.getRemoteHost()));
        } catch (UnknownHostException e) {
            throw new RuntimeException(e);
        }
        return builder.toString();
    }
}
