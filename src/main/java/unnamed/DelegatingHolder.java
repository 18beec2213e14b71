/*
 * Wraps a Delegate and exposes it through the Holder type.
 */
package unnamed;

public final class DelegatingHolder implements Holder {
    public final Delegate delegate;

    public DelegatingHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
