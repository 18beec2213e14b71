package unnamed;

/**
 * Singleton context element that serves as its own key, so at most one can live in a context.
 */
public final class CoroutineContextKey implements ContextElement, ContextKey {
    public static final CoroutineContextKey INSTANCE = new CoroutineContextKey();

    @Override
    public <R> R fold(R r, Function22 function22) {
        return (R) ContextElementKt.fold(this, r, function22);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey contextKey) {
        return (E) ContextElementKt.get(this, contextKey);
    }

    @Override
    public ContextKey getKey() {
        // Returning this makes the instance both the element and the key used to find it.
        return this;
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return ContextElementKt.minusKey(this, contextKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return ContextElementKt.plus(this, coroutineContext);
    }
}
