/*
 * Static helpers that let a MotionDurationScale answer the four CoroutineContext operations as a
 * single-element context.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

/**
 * Each method forwards unchanged to the matching CoroutineContext.Element.DefaultImpls function, so behaviour for fold,
 * get, minusKey and plus lives there.
 */
public abstract class CoroutineContextHelper {

    /**
     * fold calls the operation once, with the initial value r and this element.
     */
    public static <R> R fold(MotionDurationScale coroutineContext, R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function22) {
        return CoroutineContext.Element.DefaultImpls.fold(coroutineContext, r, function22);
    }

    /**
     * get returns this element cast to E when the key equals the element's own key, and null
     * otherwise.
     */
    public static <E extends CoroutineContext.Element> E get(MotionDurationScale coroutineContext, CoroutineContext.Key<E> coroutineContext$Key) {
        return CoroutineContext.Element.DefaultImpls.get(coroutineContext, coroutineContext$Key);
    }

    /**
     * minusKey gives the empty context when the key matches, and otherwise the element itself.
     */
    public static CoroutineContext minusKey(MotionDurationScale coroutineContext, CoroutineContext.Key coroutineContext$Key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(coroutineContext, coroutineContext$Key);
    }

    /**
     * plus merges the two contexts, with elements of the second replacing elements that have the
     * same key.
     */
    public static CoroutineContext plus(MotionDurationScale coroutineContext, CoroutineContext coroutineContext2) {
        return CoroutineContext.Element.DefaultImpls.plus(coroutineContext, coroutineContext2);
    }
}
