/*
 * Callback with a single no-argument method, invoked when some work completes.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();
}
