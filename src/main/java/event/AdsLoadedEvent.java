/*
 * Field-less event class; receivers react to its type alone.
 */
package event;

public class AdsLoadedEvent {
}
