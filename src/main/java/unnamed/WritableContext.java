package unnamed;

/**
 * Marker type of the owner that a memo editor item reports to; items check which callback
 * interfaces it also implements.
 */
public interface WritableContext {
}
