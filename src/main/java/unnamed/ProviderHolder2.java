/*
 * Holds a ValueSource as its delegate and adds no behavior of its own.
 */
package unnamed;

public final class ProviderHolder2 implements ValueProvider {
    public final ValueSource delegate;

    public ProviderHolder2(ValueSource delegate) {
        this.delegate = delegate;
    }
}
