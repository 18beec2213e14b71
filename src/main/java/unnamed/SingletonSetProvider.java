/*
 * Provider that, on each get, builds a one-element set holding a ContextualSource. The source is
 * made from the bundle obtained from the wrapped provider and the executor in ExecutorHolder3. A
 * new set and source are created on every call.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements ObjectProvider {
    public final AdViewSpec module;
    public final CompositeResponse provider;

    public SingletonSetProvider(AdViewSpec adViewSpec, CompositeResponse compositeResponse) {
        this.module = adViewSpec;
        this.provider = compositeResponse;
    }

    public static SingletonSetProvider create(AdViewSpec adViewSpec, CompositeResponse compositeResponse) {
        return new SingletonSetProvider(adViewSpec, compositeResponse);
    }

    public static Set singletonSet(AdViewSpec adViewSpec, ProvidedBundle providedBundle) {
        // Collections.singleton returns an immutable set, so callers cannot add further sources to
        // it.
        Set singleton = Collections.singleton(new ContextualSource(providedBundle, ExecutorHolder3.executor));
        Checks.checkNotNull(singleton);
        return singleton;
    }

    @Override
    public final Object get() {
        return singletonSet(this.module, (ProvidedBundle) this.provider.get());
    }
}
