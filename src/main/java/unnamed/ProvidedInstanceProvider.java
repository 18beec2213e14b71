package unnamed;

/**
 * Provider that returns a new ProvidedInstance on every get call and never caches one.
 */
public final class ProvidedInstanceProvider
        implements ObjectProvider {
    public static ProvidedInstance newInstance() {
        return new ProvidedInstance();
    }

    @Override // ObjectProvider
    public final Object get() {
        return newInstance();
    }
}
