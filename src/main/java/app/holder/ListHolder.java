package app.holder;

/** A holder of a list of items (a banner click target). */
public interface ListHolder {
}
