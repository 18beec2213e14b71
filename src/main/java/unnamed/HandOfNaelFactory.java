/*
 * Provider that builds a new HandOfNael on every get, from the wrapped provider's Session and a
 * shared static executor.
 */
package unnamed;

public final class HandOfNaelFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public HandOfNaelFactory(CompositeResponse provider) {
        this.provider = provider;
    }

    public static HandOfNaelFactory create(Dependency dependency, CompositeResponse provider) {
        return new HandOfNaelFactory(provider);
    }

    @Override
    public final Object get() {
        // The provider's result must be a Session or the cast throws.
        Session session = (Session) this.provider.get();
        return new HandOfNael(session, ExecutorHolder3.executor);
    }
}
