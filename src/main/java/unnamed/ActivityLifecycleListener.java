/*
 * Callback contract for an activity's pause, resume and destroy events.
 */
package unnamed;

public interface ActivityLifecycleListener {
    void onPause();

    void onResume();

    void onDestroy();
}
