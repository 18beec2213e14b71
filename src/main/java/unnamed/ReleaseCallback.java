/*
 * Shared stateless callback that casts each object it receives to ListenerCallbacks and calls
 * onFirstSignal on it.
 */
package unnamed;

public final class ReleaseCallback implements Callback7 {
    public static final ReleaseCallback instance = new ReleaseCallback();

    @Override
    public final void accept(Object listener) {
        ((ListenerCallbacks) listener).onFirstSignal();
    }
}
