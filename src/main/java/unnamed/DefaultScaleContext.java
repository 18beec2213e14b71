package unnamed;

/**
 * Shared context whose scale factor is always 1, meaning no scaling. Every CoroutineContext
 * operation delegates to the common helper.
 */
public final class DefaultScaleContext implements CoroutineContext2 {
    public static final DefaultScaleContext INSTANCE = new DefaultScaleContext();

    @Override
    public float getScaleFactor() {
        return 1.0f;
    }

    @Override
    public <R> R fold(R initial, Function22 operation) {
        return CoroutineContextHelper.fold(this, initial, operation);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey key) {
        return CoroutineContextHelper.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return CoroutineContextHelper.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContextHelper.plus(this, coroutineContext);
    }
}
