/*
 * Consumes a scroll delta from a given source, with or without overscroll, returning a long.
 */
package unnamed;

public interface NestedScrollDelegate {
	long scrollBy_OzD1aCk(long delta, int source);

	long scrollByWithOverscroll_OzD1aCk(long delta, int source);
}
