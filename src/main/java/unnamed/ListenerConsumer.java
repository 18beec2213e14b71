/*
 * Applies the stored listener to each object it accepts; the object must be a Stoppable or the
 * cast fails.
 */
package unnamed;

public final class ListenerConsumer implements Callback7 {
    public final ListenerInfo listener;

    public ListenerConsumer(ListenerInfo listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        ((Stoppable) obj).applyListener(this.listener);
    }
}
