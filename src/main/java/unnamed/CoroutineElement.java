package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stateless context element; every operation goes to the shared element helpers.
 */
public final class CoroutineElement implements ContextElement {
    /**
     * getKey always returns this one instance, so all CoroutineElement objects share a key.
     */
    public static final ElementKey Key = new ElementKey(null);

    @Override
    public <R> R fold(R initial, Function22 operation) {
        return ContextElementKt.fold(this, initial, operation);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey key) {
        return ContextElementKt.get(this, key);
    }

    @Override
    public ContextKey getKey() {
        return Key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ContextElementKt.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ContextElementKt.plus(this, context);
    }

    public static final class ElementKey implements ContextKey {
        /**
         * The marker argument is ignored; null is passed.
         */
        public ElementKey(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
