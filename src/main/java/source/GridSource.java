/*
 * An empty interface; classes implement it only to share the type.
 */
package source;

public interface GridSource {
}
