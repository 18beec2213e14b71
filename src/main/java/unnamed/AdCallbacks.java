/*
 * Ad lifecycle callbacks in which every method defaults to a no-op, so implementers override only
 * the events they need.
 */
package unnamed;

public interface AdCallbacks {
    default void onAttached() {
    }

    default void onDetached() {
    }

    default void onReset() {
    }

    default void onUpdate(AdUpdate update) {
    }

    public static final AdCallbacks DEFAULT = new EmptyTag();
}
