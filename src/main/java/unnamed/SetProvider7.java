/*
 * Provider that fetches from a ValueSource2 on each get and casts the result to Set, so a value
 * that is not a Set throws ClassCastException.
 */
package unnamed;

import java.util.Set;

public final class SetProvider7 implements ObjectProvider {
    public final ValueSource2 provider;

    public SetProvider7(ValueSource2 provider) {
        this.provider = provider;
    }

    public static SetProvider7 create(ValueSource2 provider) {
        return new SetProvider7(provider);
    }

    @Override
    public final Object get() {
        return (Set) this.provider.get();
    }
}
