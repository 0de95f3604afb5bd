package proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read interface for a protobuf lite message, adding no accessors.
 */
public interface RequestOrBuilder extends MessageLiteOrBuilder {
}
