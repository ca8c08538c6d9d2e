/*
 * Subclass of le5 that adds no state or behaviour of its own.
 */
package unnamed;

public final class EmptyContinuation extends le5 {
}
