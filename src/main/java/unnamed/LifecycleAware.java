/*
 * Callbacks an implementer receives for destroy, pause and resume events.
 */
package unnamed;

public interface LifecycleAware {
    void onDestroy();

    void onPause();

    void onResume();
}
