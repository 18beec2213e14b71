package unnamed;

/**
 * Acts as both the element and its own key, so a lookup by INSTANCE finds this object. Every
 * operation goes to the shared element defaults.
 */
public final class NoOpContext implements ContextElement, ContextKey {
    public static final NoOpContext INSTANCE = new NoOpContext();

    @Override
    public <R> R fold(final R r, final BinaryFunction operation) {
        return ContextElementDefaults.fold(this, r, operation);
    }

    @Override
    public <E extends ContextElement> E get(final ContextKey key) {
        return ContextElementDefaults.get(this, key);
    }

    @Override
    public ContextKey getKey() {
        // The key is the singleton itself, never a separate key object.
        return INSTANCE;
    }

    @Override
    public ElementContext minusKey(final ContextKey key) {
        return ContextElementDefaults.minusKey(this, key);
    }

    @Override
    public ElementContext plus(final ElementContext context) {
        return ContextElementDefaults.plus(this, context);
    }
}
