/*
 * Coroutine context element that acts as its own key, exposed as the single INSTANCE. Apart from
 * getKey, every context operation defers to the standard Element default implementations.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class NoOpContext implements CoroutineContext.Element, CoroutineContext.Key {
    public static final NoOpContext INSTANCE = new NoOpContext();

    @Override
    public <R> R fold(final R r, final Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, r, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(final CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        // Returning the shared instance as the key means get(INSTANCE) on any context containing
        // this element finds it, and plus() replaces an earlier copy.
        return INSTANCE;
    }

    @Override
    public CoroutineContext minusKey(final CoroutineContext.Key key) {
        // With the default implementation, removing this element's own key yields the empty
        // context; any other key leaves this element unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(final CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
