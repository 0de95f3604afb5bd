// Stand-in for Cling, the UPnP/DLNA stack: no message arrives unless a test makes one.
package org.fourthline.cling.model.message;

import java.util.HashMap;

/** The headers of a UPnP message. */
public class UpnpHeaders extends HashMap<String, String> {
}
