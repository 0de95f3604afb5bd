package app.transport;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.fourthline.cling.model.message.d_2;
import org.fourthline.cling.model.message.f;

public final class RemoteAddressMessage extends MessageBase {

    public final f headers;
    public final org.fourthline.cling.model.message.a_2 remoteAddress;

    public RemoteAddressMessage(d_2 msg) {
        super(msg.d);
        this.headers = new f();
        this.remoteAddress = msg.g;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.TextBuilder.start("(").append(RemoteAddressMessage.class.getSimpleName())
                .append(") Remote Address: ");
        org.fourthline.cling.transport.impl.a_2.a_3 address =
                (org.fourthline.cling.transport.impl.a_2.a_3) this.remoteAddress;
        try {
            builder.append(InetAddress.getByName(address.a.m()));
        } catch (UnknownHostException e) {
            throw new RuntimeException(e);
        }
        return builder.toString();
    }
}
