/*
 * Stateless singleton callback that casts each accepted object to LifecycleListener and calls
 * onClose on it.
 */
package unnamed;

public final class ListenerCloser implements ObjectCallback {
    public static final ListenerCloser INSTANCE = new ListenerCloser();

    @Override
    public final void accept(Object obj) {
        ((LifecycleListener) obj).onClose();
    }
}
