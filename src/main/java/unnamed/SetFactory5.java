/*
 * Provider that, on each get call, collects a Set from the held SetProvider3 and wraps it in a new
 * CompletionListener. A held object of another type fails the cast.
 */
package unnamed;

import java.util.Set;

public final class SetFactory5 implements ObjectProvider {
    public final CompositeResponse provider;

    public SetFactory5(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static SetFactory5 create(CompositeResponse compositeResponse) {
        return new SetFactory5(compositeResponse);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        Set set = (Set) ((SetProvider3) this.provider).collect();
        return new CompletionListener(set);
    }
}
