/*
 * Declares an empty MarkerScope implementation with no fields or behavior of its own.
 */
package unnamed;

public final class MarkerSlot implements MarkerScope {
}
