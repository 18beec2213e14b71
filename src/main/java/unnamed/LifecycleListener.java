/*
 * Receives start and stop notifications as two separate callbacks.
 */
package unnamed;

public interface LifecycleListener {
    void onStart();

    void onStop();
}
