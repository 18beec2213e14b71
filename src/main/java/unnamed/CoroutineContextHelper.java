package unnamed;

/**
 * Each method forwards unchanged to the matching ContextElementKt function, so behaviour for fold,
 * get, minusKey and plus lives there.
 */
public abstract class CoroutineContextHelper {

    public static <R> R fold(CoroutineContext2 coroutineContext, R r, Function22 function22) {
        return ContextElementKt.fold(coroutineContext, r, function22);
    }

    public static <E extends ContextElement> E get(CoroutineContext2 coroutineContext, ContextKey coroutineContext$Key) {
        return ContextElementKt.get(coroutineContext, coroutineContext$Key);
    }

    public static CoroutineContext minusKey(CoroutineContext2 coroutineContext, ContextKey coroutineContext$Key) {
        return ContextElementKt.minusKey(coroutineContext, coroutineContext$Key);
    }

    public static CoroutineContext plus(CoroutineContext2 coroutineContext, CoroutineContext coroutineContext2) {
        return ContextElementKt.plus(coroutineContext, coroutineContext2);
    }
}
