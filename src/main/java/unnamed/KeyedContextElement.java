package unnamed;

public abstract class KeyedContextElement implements ContextElement {
    public final ContextKey key;

    public KeyedContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, TwoArgFunction operation) {
        return ContextElementKt.fold(this, initial, operation);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey key) {
        return ContextElementKt.get(this, key);
    }

    @Override
    public ContextKey getKey() {
        return key;
    }

    @Override
    public ElementContext minusKey(ContextKey key) {
        return ContextElementKt.minusKey(this, key);
    }

    @Override
    public ElementContext plus(ElementContext context) {
        return ContextElementKt.plus(this, context);
    }
}
