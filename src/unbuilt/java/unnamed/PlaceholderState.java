package unnamed;

/**
 * Adds no members to StateBase; it is a distinct type only.
 */
public final class PlaceholderState extends StateBase {}
