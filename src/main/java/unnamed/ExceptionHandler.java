/*
 * Coroutine context element that takes exceptions through handleException and is looked up under
 * the shared ExceptionHandlerKey instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
    /**
     * A single Key value is used to find this element in a CoroutineContext.
     */
    public static final ExceptionHandlerKey Key = ExceptionHandlerKey.INSTANCE;

    @Override
    Object fold(Object initial, Function2 operation);

    @Override
    CoroutineContext.Element get(CoroutineContext.Key contextKey);

    @Override
    CoroutineContext.Key getKey();

    /**
     * Receives the coroutine context together with the exception to handle.
     */
    void handleException(CoroutineContext coroutineContext, Throwable exception);

    @Override
    CoroutineContext minusKey(CoroutineContext.Key contextKey);

    @Override
    CoroutineContext plus(CoroutineContext coroutineContext);
}
