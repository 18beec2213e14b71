/*
 * Provider that, on each zzb call, gets a Set from the wrapped source and returns it in a new
 * SetWrapper.
 */
package unnamed;

import java.util.Set;

public final class SetWrapperProvider implements ObjectProvider {
    public final CompositeResponse source;

    public SetWrapperProvider(CompositeResponse compositeResponse) {
        this.source = compositeResponse;
    }

    public static SetWrapperProvider of(CompositeResponse compositeResponse) {
        return new SetWrapperProvider(compositeResponse);
    }

    @Override
    public final Object zzb() {
        // Throws ClassCastException if the source is not a SetProvider3 or does not yield a Set.
        Set set = (Set) ((SetProvider3) this.source).zzb();
        return new SetWrapper(set);
    }
}
