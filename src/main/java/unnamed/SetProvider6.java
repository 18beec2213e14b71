/*
 * Provider that, on each get call, casts the held response to SetProvider3, collects it as a Set
 * and returns it inside a new SetWrapper.
 */
package unnamed;

import java.util.Set;

public final class SetProvider6 implements ObjectProvider {
    public final CompositeResponse provider;

    public SetProvider6(CompositeResponse aggregate2Response) {
        this.provider = aggregate2Response;
    }

    public static SetProvider6 of(CompositeResponse aggregate2Response) {
        return new SetProvider6(aggregate2Response);
    }

    @Override
    public final Object get() {
        return new SetWrapper((Set) ((SetProvider3) this.provider).collect());
    }
}
