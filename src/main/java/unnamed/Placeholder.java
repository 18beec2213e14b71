package unnamed;

/**
 * Has no members; it holds no state and does nothing.
 */
public final class Placeholder {}
