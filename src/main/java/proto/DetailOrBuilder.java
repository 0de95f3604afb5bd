/*
 * Read interface for a protobuf lite message, adding no accessors.
 */
package proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DetailOrBuilder extends MessageLiteOrBuilder {
}
