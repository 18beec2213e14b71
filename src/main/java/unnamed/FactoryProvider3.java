/*
 * Returns a shared instance from a holder class; create makes a new ProvidedObject each time.
 */
package unnamed;

public final class FactoryProvider3 implements ObjectProvider {
    public static FactoryProvider3 getInstance() {
        return FactoryProviderHolder.INSTANCE;
    }

    @Override
    public final Object create() {
        return new ProvidedObject();
    }
}
