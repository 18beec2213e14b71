/*
 * Provider that, on every get, wraps the Set from the stored provider (cast to SetProvider3) in a
 * new AdEventDispatcher; create only forwards to the constructor.
 */
package unnamed;

import java.util.Set;

public final class SetProvider implements ObjectProvider {
    public final CompositeResponse provider;

    public SetProvider(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static SetProvider create(CompositeResponse provider) {
        return new SetProvider(provider);
    }

    @Override
    public final Object get() {
        return new AdEventDispatcher((Set) ((SetProvider3) this.provider).get());
    }
}
