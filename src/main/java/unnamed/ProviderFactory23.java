/*
 * Shared provider from SharedHolder2 whose create builds a new ProvidedInstance on each call.
 */
package unnamed;

public final class ProviderFactory23 implements ObjectProvider {
    public static ProviderFactory23 getInstance() {
        return SharedHolder2.sharedInstance;
    }

    @Override
    public final Object create() {
        return new ProvidedInstance();
    }
}
