/*
 * Object provider that, on each get, has its wrapped provider (cast to SetProvider3) collect a set
 * and returns it wrapped in a new ClockResult.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory4 implements ObjectProvider {
    public final CompositeResponse provider;

    public SetProviderFactory4(CompositeResponse provider) {
        this.provider = provider;
    }

    public static SetProviderFactory4 of(CompositeResponse provider) {
        return new SetProviderFactory4(provider);
    }

    @Override
    public final Object get() {
        Set set = (Set) ((SetProvider3) this.provider).collect();
        return new ClockResult(set);
    }
}
