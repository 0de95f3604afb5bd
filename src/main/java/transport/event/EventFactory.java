/*
 * Creates an EventTransport from a name, an Encoding and a Transformer.
 */
package transport.event;

public interface EventFactory {
  EventTransport createTransport(String transportName, Encoding encoding, Transformer t);
}
