/*
 * A shared, stateless callback that casts each accepted object to Refresher and calls refresh on
 * it.
 */
package unnamed;

public final class ClosingConsumer implements Callback7 {

    public static final ClosingConsumer INSTANCE = new ClosingConsumer();

    @Override
    public final void accept(Object obj) {
        ((Refresher) obj).refresh();
    }
}
