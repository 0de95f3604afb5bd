/*
 * Carries no data; subscribers tell it apart only by its class.
 */
package event;

public class AdsStateEvent {
}
