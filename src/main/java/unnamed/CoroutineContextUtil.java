package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class CoroutineContextUtil {
    public static <R> R fold(CoroutineElement coroutineElement, R r, Function22 operation) {
        return ContextElementKt.fold(coroutineElement, r, operation);
    }

    public static <E extends ContextElement> E get(CoroutineElement coroutineElement, ContextKey key) {
        // A plain key matches only CoroutineElement.Key, by identity.
        if (!(key instanceof AbstractContextKey)) {
            if (CoroutineElement.Key == key) {
                return (E) coroutineElement;
            }
            return null;
        }
        AbstractContextKey abstractContextKey = (AbstractContextKey) key;
        // A polymorphic key matches only when it is a super key of this element's key and the cast
        // succeeds.
        if (!abstractContextKey.isSubKey$kotlin_stdlib(coroutineElement.getKey())) {
            return null;
        }
        E e = (E) abstractContextKey.tryCast$kotlin_stdlib(coroutineElement);
        if (!(e instanceof ContextElement)) {
            return null;
        }
        return e;
    }

    public static CoroutineContext minusKey(CoroutineElement coroutineElement, ContextKey key) {
        if (!(key instanceof AbstractContextKey)) {
            // Removing the matching key leaves an empty context. Any other key returns this
            // element unchanged.
            return CoroutineElement.Key == key ? EmptyCoroutineContext.INSTANCE : coroutineElement;
        }
        AbstractContextKey abstractContextKey = (AbstractContextKey) key;
        // Needs both the sub-key match and a non-null cast, the same as get.
        return (abstractContextKey.isSubKey$kotlin_stdlib(coroutineElement.getKey()) && abstractContextKey.tryCast$kotlin_stdlib(coroutineElement) != null) ? EmptyCoroutineContext.INSTANCE : coroutineElement;
    }

    public static CoroutineContext plus(CoroutineElement coroutineElement, CoroutineContext context) {
        return ContextElementKt.plus(coroutineElement, context);
    }

    public static void releaseInterceptedContinuation(CoroutineElement coroutineElement, Continuation<?> continuation) {
    }
}
