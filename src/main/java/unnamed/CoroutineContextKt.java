package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

/**
 * Each method forwards to CoroutineContext.Element.DefaultImpls with the same arguments, so a thread-local element
 * folds, looks up, removes and combines keys like any other context element.
 */
public abstract class CoroutineContextKt {
    public static <S, R> R fold(ThreadLocalContextElement threadLocalContextElement, R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(threadLocalContextElement, initial, operation);
    }

    public static <S, E extends CoroutineContext.Element> E get(ThreadLocalContextElement threadLocalContextElement, CoroutineContext.Key<E> contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(threadLocalContextElement, contextKey);
    }

    public static <S> CoroutineContext minusKey(ThreadLocalContextElement threadLocalContextElement, CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(threadLocalContextElement, contextKey);
    }

    public static <S> CoroutineContext plus(ThreadLocalContextElement threadLocalContextElement, CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(threadLocalContextElement, coroutineContext);
    }

}
