/*
 * Static helpers that give a KeyedContextElement the standard coroutine-context element behaviour
 * for folding, lookup, key removal and combining.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

// Default implementations forwarded to CoroutineContext.Element.DefaultImpls.
public abstract class CoroutineContextKt2 {
    /**
     * Applies operation once, to initial and the element itself.
     */
    public static <R> R fold(KeyedContextElement element, R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
    }

    /**
     * Returns the element cast to E if its key equals key, otherwise null.
     */
    public static <E extends CoroutineContext.Element> E get(KeyedContextElement element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /**
     * Returns the empty context if the element has this key; otherwise returns the element
     * unchanged.
     */
    public static CoroutineContext minusKey(KeyedContextElement element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /**
     * Merges context into a context that holds this element, with elements of context replacing
     * ones that share their key.
     */
    public static CoroutineContext plus(KeyedContextElement element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
