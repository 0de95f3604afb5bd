/*
 * Empty event type; delivering an instance is the whole message.
 */
package event;

public class RefreshEvent {
}
