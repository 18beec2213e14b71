/*
 * Coroutine exception handler registered under the given context key; it only logs the exception
 * text through Logger6.logError and never rethrows.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ConfigExceptionHandler extends KeyedContextElement implements ExceptionHandler
{
    public ConfigExceptionHandler(final CoroutineContextKey key) {
        super(key);
    }

    @Override
    public void handleException(final CoroutineContext coroutineContext, final Throwable t) {
        Logger6.logError("configContext - CoroutineExceptionHandler got " + t);
    }
}
