/*
 * A marker interface without members; it serves only as a shared type.
 */
package servlet.api;

public interface RequestDispatcherView {
}
