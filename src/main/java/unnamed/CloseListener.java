/*
 * Stateless singleton that casts each given listener to AdListener and tells it that it closed; a
 * listener of any other type throws ClassCastException.
 */
package unnamed;

public final class CloseListener implements ObjectConsumer {
    public static final CloseListener INSTANCE = new CloseListener();

    @Override
    public final void accept(Object listener) {
        ((AdListener) listener).onClosed();
    }
}
