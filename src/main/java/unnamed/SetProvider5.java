/*
 * Provider that wraps the set from a composite response in a new SetHolder each time get is
 * called.
 */
package unnamed;

import java.util.Set;

public final class SetProvider5 implements ObjectProvider {
    public final CompositeResponse provider;

    public SetProvider5(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static SetProvider5 of(CompositeResponse compositeResponse) {
        return new SetProvider5(compositeResponse);
    }

    @Override // unnamed.ObjectProvider
    public final SetHolder get() {
        // The response has to be a SetSupplier for this cast to succeed; each call builds a fresh
        // holder.
        return new SetHolder((Set) ((SetSupplier) this.provider).get());
    }
}
