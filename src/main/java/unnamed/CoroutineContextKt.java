package unnamed;

/**
 * Each method forwards to ContextElementKt with the same arguments, so a thread-local element
 * folds, looks up, removes and combines keys like any other context element.
 */
public abstract class CoroutineContextKt {
    public static <S, R> R fold(ThreadLocalContextElement threadLocalContextElement, R initial, Function22 operation) {
        return ContextElementKt.fold(threadLocalContextElement, initial, operation);
    }

    public static <S, E extends ContextElement> E get(ThreadLocalContextElement threadLocalContextElement, ContextKey contextKey) {
        return ContextElementKt.get(threadLocalContextElement, contextKey);
    }

    public static <S> CoroutineContext minusKey(ThreadLocalContextElement threadLocalContextElement, ContextKey contextKey) {
        return ContextElementKt.minusKey(threadLocalContextElement, contextKey);
    }

    public static <S> CoroutineContext plus(ThreadLocalContextElement threadLocalContextElement, CoroutineContext coroutineContext) {
        return ContextElementKt.plus(threadLocalContextElement, coroutineContext);
    }

}
