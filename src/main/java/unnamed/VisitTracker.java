/*
 * Declares one call that checks an item against visit state and marks it visited, returning a
 * boolean.
 */
package unnamed;

public interface VisitTracker<I> {
    boolean checkAndMarkVisited(I item);
}
