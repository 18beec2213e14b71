/*
 * Callback interface with a single no-argument completion method.
 */
package unnamed;

public interface CompletionListener6 {
    void onComplete();
}
