/*
 * Provider whose create call returns a new ProvidedObject every time, with a shared instance
 * reached through getInstance from a holder class.
 */
package unnamed;

public final class ObjectProviderFactory2 implements ObjectProvider {
    public static ObjectProviderFactory2 getInstance() {
        return ObjectProviderFactory2Holder.INSTANCE;
    }

    @Override // unnamed.ObjectProvider
    public final Object create() {
        return new ProvidedObject();
    }
}
