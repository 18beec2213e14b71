/*
 * Factory whose zzb builds a new ContextualSource each call, pairing the provider's object, cast
 * to AdEventHandler, with the shared ExecutorHolder3.zzh.
 */
package unnamed;

public final class HonProviderFactory implements ObjectProvider {
    public final CompositeResponse ibProvider;

    public HonProviderFactory(CompositeResponse compositeResponse) {
        this.ibProvider = compositeResponse;
    }

    public static HonProviderFactory create(CompositeResponse compositeResponse) {
        return new HonProviderFactory(compositeResponse);
    }

    @Override // unnamed.ObjectProvider
    public final Object zzb() {
        return new ContextualSource((AdEventHandler) this.ibProvider.zzb(), ExecutorHolder3.zzh);
    }
}
