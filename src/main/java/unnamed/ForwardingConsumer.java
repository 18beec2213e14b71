/*
 * Calls handle on each accepted input, which must be a Stoppable, passing it the stored
 * ListenerEvent.
 */
package unnamed;

public final class ForwardingConsumer implements Callback7 {
    public final ListenerEvent delegate;

    public ForwardingConsumer(ListenerEvent destination) {
        this.delegate = destination;
    }

    @Override
    public final void accept(Object input) {
        ((Stoppable) input).handle(this.delegate);
    }
}
