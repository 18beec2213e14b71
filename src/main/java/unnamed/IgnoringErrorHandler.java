/*
 * Kotlin three-argument function that ignores its throwable, value and coroutine context and
 * returns Unit, so it works as a no-op handler.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class IgnoringErrorHandler implements Function3 {
    public static final IgnoringErrorHandler INSTANCE = new IgnoringErrorHandler();

    public final void invoke(Throwable throwable, Void obj, CoroutineContext coroutineContext) {
    }

    @Override
    public Object invoke(Object throwable, Object obj, Object coroutineContext) {
        // Each argument is cast first, so a wrong type throws ClassCastException even though
        // nothing is used.
        invoke((Throwable) throwable, (Void) obj, (CoroutineContext) coroutineContext);
        return Unit.INSTANCE;
    }
}
