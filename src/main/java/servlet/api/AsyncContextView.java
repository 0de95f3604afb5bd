/*
 * A marker interface with no methods; implementers share only this type.
 */
package servlet.api;

public interface AsyncContextView {
}
