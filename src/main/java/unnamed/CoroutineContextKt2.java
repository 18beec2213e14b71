package unnamed;

// Default implementations forwarded to ContextElementKt.
public abstract class CoroutineContextKt2 {
    public static <R> R fold(KeyedContextElement element, R initial, Function22 operation) {
        return ContextElementKt.fold(element, initial, operation);
    }

    public static <E extends ContextElement> E get(KeyedContextElement element, ContextKey key) {
        return ContextElementKt.get(element, key);
    }

    public static CoroutineContext minusKey(KeyedContextElement element, ContextKey key) {
        return ContextElementKt.minusKey(element, key);
    }

    public static CoroutineContext plus(KeyedContextElement element, CoroutineContext context) {
        return ContextElementKt.plus(element, context);
    }
}
