// Stand-in for Cling, the UPnP/DLNA stack: no message arrives unless a test makes one.
package org.fourthline.cling.model.message;

/** The connection a message came in on. */
public abstract class Connection {
}
