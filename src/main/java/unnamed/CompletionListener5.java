/*
 * Callback contract with no arguments and no result.
 */
package unnamed;

public interface CompletionListener5 {
    void notifyCompletion();
}
