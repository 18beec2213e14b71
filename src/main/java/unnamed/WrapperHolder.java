/*
 * ValueWrapper that only holds the WrappedObject passed to its constructor.
 */
package unnamed;

public final class WrapperHolder implements ValueWrapper {
    public final WrappedObject wrappedDelegate;

    public WrapperHolder(WrappedObject wrappedObject) {
        this.wrappedDelegate = wrappedObject;
    }
}
