/*
 * Callback contract for create, start and resume lifecycle notifications.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onCreate();

    void onResume();

    void onStart();
}
