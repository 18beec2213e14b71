/*
 * A shared CoroutineScope whose context is empty. Coroutines launched in it therefore get no Job
 * or dispatcher from the scope and are not cancelled through it.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyCoroutineContextProvider implements CoroutineScope {
    public static final EmptyCoroutineContextProvider INSTANCE = new EmptyCoroutineContextProvider();

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
