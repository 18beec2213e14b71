/*
 * Singleton coroutine context element that acts as its own key, so it can be stored in a
 * CoroutineContext and looked up there by the same object. Every context operation is passed to
 * Kotlin's default element implementations with this as the element.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKey implements CoroutineContext.Element, CoroutineContext.Key {
    /**
     * The single instance. Because getKey returns this, a lookup keyed by INSTANCE finds the
     * element itself.
     */
    public static final CoroutineContextKey INSTANCE = new CoroutineContextKey();

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function22) {
        return (R) CoroutineContext.Element.DefaultImpls.fold(this, r, function22);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> contextKey) {
        return (E) CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return this;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
