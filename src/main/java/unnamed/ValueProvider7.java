/*
 * Interface exposing a single Signal through getSignal.
 */
package unnamed;

public interface ValueProvider7 {
    Signal getSignal();
}
