/*
 * Empty event class whose type alone serves as the signal.
 */
package event;

public class UpdatedMoviesEvent {
}
