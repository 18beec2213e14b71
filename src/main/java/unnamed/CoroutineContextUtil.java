/*
 * Supplies the CoroutineContext.Element operations for a CoroutineElement as static helpers. fold
 * and plus defer to the standard default implementations. get and minusKey treat the element as a
 * context that holds only itself, matching either its own Key or a polymorphic
 * AbstractCoroutineContextKey. Lookups return the element or null, and removal yields the empty
 * context or the element unchanged.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class CoroutineContextUtil {
    public static <R> R fold(CoroutineElement coroutineElement, R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(coroutineElement, r, operation);
    }

    public static <E extends CoroutineContext.Element> E get(CoroutineElement coroutineElement, CoroutineContext.Key<E> key) {
        // A plain key matches only by identity with CoroutineElement.Key.
        if (!(key instanceof AbstractCoroutineContextKey)) {
            if (CoroutineElement.Key == key) {
                return (E) coroutineElement;
            }
            return null;
        }
        AbstractCoroutineContextKey abstractContextKey = (AbstractCoroutineContextKey) key;
        // A polymorphic key must cover this element's key and also accept the cast, or the element
        // counts as absent.
        if (!abstractContextKey.isSubKey$kotlin_stdlib(coroutineElement.getKey())) {
            return null;
        }
        E e = (E) abstractContextKey.tryCast$kotlin_stdlib(coroutineElement);
        if (!(e instanceof CoroutineContext.Element)) {
            return null;
        }
        return e;
    }

    public static CoroutineContext minusKey(CoroutineElement coroutineElement, CoroutineContext.Key key) {
        if (!(key instanceof AbstractCoroutineContextKey)) {
            // Removing a matching key leaves nothing, so the empty context is returned; any other
            // key leaves the element unchanged.
            return CoroutineElement.Key == key ? EmptyCoroutineContext.INSTANCE : coroutineElement;
        }
        AbstractCoroutineContextKey abstractContextKey = (AbstractCoroutineContextKey) key;
        return (abstractContextKey.isSubKey$kotlin_stdlib(coroutineElement.getKey()) && abstractContextKey.tryCast$kotlin_stdlib(coroutineElement) != null) ? EmptyCoroutineContext.INSTANCE : coroutineElement;
    }

    public static CoroutineContext plus(CoroutineElement coroutineElement, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(coroutineElement, context);
    }

    public static void releaseInterceptedContinuation(CoroutineElement coroutineElement, Continuation<?> continuation) {
    }
}
