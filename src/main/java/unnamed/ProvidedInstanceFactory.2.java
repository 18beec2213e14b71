package unnamed;

public final class ProvidedInstanceFactory implements ObjectProvider {


    public static ProvidedInstance create() {
        return new ProvidedInstance();
    }

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    @Override
    public final Object get() {
        return create();
    }
}
