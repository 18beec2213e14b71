/*
 * Creates the component on the first generatedComponent call through provider, cast to
 * InstanceProvider, and returns that object afterwards. The volatile field is checked again under
 * the lock, so concurrent first callers run the provider only once.
 */
package unnamed;

public final class DoubleCheckedHolder implements GeneratedComponentHolder {
    public final Supplier5 provider;
    public final Object lock = new Object();

    public volatile Object instance = null;

    public DoubleCheckedHolder(Supplier5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object generatedComponent() {
        if (this.instance == null) {
            synchronized (this.lock) {
                if (this.instance == null) {
                    this.instance = ((InstanceProvider) this.provider).get();
                }
            }
        }
        return this.instance;
    }
}
