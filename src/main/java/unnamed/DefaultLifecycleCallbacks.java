/*
 * Lifecycle callbacks whose defaults do nothing, so implementers override only the events they
 * need.
 */
package unnamed;

public interface DefaultLifecycleCallbacks extends BaseLifecycleCallbacks {
    default void onCreate(LifecycleProvider owner) {
        // Each default only null-checks the owner through getClass, so a null owner throws
        // NullPointerException.
        owner.getClass();
    }

    default void onDestroy(LifecycleProvider owner) {
        owner.getClass();
    }

    default void onPause(LifecycleProvider owner) {
        owner.getClass();
    }

    default void onResume(LifecycleProvider owner) {
        owner.getClass();
    }

    default void onStart(LifecycleProvider owner) {
        owner.getClass();
    }

    default void onStop(LifecycleProvider owner) {
        owner.getClass();
    }
}
