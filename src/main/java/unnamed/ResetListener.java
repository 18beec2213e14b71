/*
 * Shared stateless callback that calls onReady on the EventSource it is given.
 */
package unnamed;

public final class ResetListener implements Callback7 {
    public static final ResetListener instance = new ResetListener();

    @Override
    public final void accept(Object obj) {
        ((EventSource) obj).onReady();
    }
}
