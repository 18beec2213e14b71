/*
 * Stateless singleton consumer that casts each accepted callback to AdCallbackInterface and calls
 * onAdOpened on it.
 */
package unnamed;

public final class CloseConsumer implements Consumer3 {
    public static final CloseConsumer INSTANCE = new CloseConsumer();

    @Override // unnamed.Consumer3
    public final void accept(Object callback) {
        ((AdCallbackInterface) callback).onAdOpened();
    }
}
