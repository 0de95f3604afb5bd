/*
 * A marker interface declaring no methods; it serves only as a type.
 */
package transport.event;

public interface EventTransport {
}
