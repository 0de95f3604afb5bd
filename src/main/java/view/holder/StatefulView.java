/*
 * An empty interface used only as a common marker type.
 */
package view.holder;

public interface StatefulView {
}
