/*
 * Keeps a UPnP message's headers in a final field for subclasses.
 */
package app.transport;

import org.fourthline.cling.model.message.UpnpHeaders;

public class MessageBase {
    public final UpnpHeaders message;

    public MessageBase(UpnpHeaders message) {
        this.message = message;
    }
}
