package app.transport;

import org.fourthline.cling.model.message.f;

public class MessageBase {
    public final f message;

    public MessageBase(f message) {
        this.message = message;
    }
}
