/*
 * Provider that builds a Set on each get by passing the delegate's SetSupplier and an executor to
 * SetModule.provideSet; Checks.checkNotNull is then applied to the result.
 */
package unnamed;

import java.util.Set;

public final class SetFactory2 implements ObjectProvider {
    public final CompositeResponse delegate;

    public SetFactory2(CompositeResponse compositeResponse) {
        this.delegate = compositeResponse;
    }

    public static SetFactory2 create(SetModule setModule, CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new SetFactory2(compositeResponse);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        Set set = SetModule.provideSet((SetSupplier) this.delegate.get(), ExecutorProvider.provideExecutor());
        Checks.checkNotNull(set);
        return set;
    }
}
