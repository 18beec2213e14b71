/*
 * Concrete subclass of AbstractListenableFuture that adds no behavior of its own.
 */
package unnamed;

public final class DefaultElement extends AbstractListenableFuture {
    public DefaultElement() {
    }
}
