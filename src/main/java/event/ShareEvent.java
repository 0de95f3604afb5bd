package event;

/** Posted when the user picked a target in the share chooser. */
public class ShareEvent {
}
