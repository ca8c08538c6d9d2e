/*
 * A final RetainedStateBase subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyRetainedState extends RetainedStateBase {}
