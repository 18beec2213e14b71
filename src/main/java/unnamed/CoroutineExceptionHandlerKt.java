/*
 * Builds a coroutine-context exception handler from a two-argument function, and routes a
 * coroutine's uncaught exception to whichever handler the context holds under
 * ExceptionHandler.Key. When the context has none, or the handler itself throws, the exception
 * goes to the global uncaught-exception path instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineExceptionHandlerKt {
    public static final class FunctionExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
        public final Function2 handler;

        public FunctionExceptionHandler(Function2 function2, ExceptionHandlerKey cVar) {
            super(cVar);
            this.handler = function2;
        }

        @Override
        public void handleException(CoroutineContext coroutineContext, Throwable th) {
            this.handler.invoke(coroutineContext, th);
        }
    }

    /**
     * Registered under ExceptionHandler.Key, the same key handleCoroutineException looks up, so
     * putting the result in a context makes it the handler found there.
     */
    public static final ExceptionHandler CoroutineExceptionHandler(Function2 function2) {
        ExceptionHandlerKey cVar = ExceptionHandler.Key;
        return new FunctionExceptionHandler(function2, cVar);
    }

    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable th) {
        // A DispatchException is unwrapped so the handler sees its cause.
        if (th instanceof DispatchException) {
            th = th.getCause();
        }
        try {
            ExceptionHandler bVar = (ExceptionHandler) coroutineContext.get(ExceptionHandler.Key);
            if (bVar != null) {
                bVar.handleException(coroutineContext, th);
                return;
            }
        } catch (Throwable th2) {
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(coroutineContext, handlerException(th, th2));
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(coroutineContext, th);
    }

    public static final Throwable handlerException(Throwable th, Throwable th2) {
        // A handler that rethrows the very exception it got passes it on unchanged; otherwise its
        // failure becomes the cause of a new RuntimeException, with the original attached as
        // suppressed.
        if (th == th2) {
            return th;
        }
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
        ThrowableUtilsKt.addSuppressed(runtimeException, th);
        return runtimeException;
    }
}
