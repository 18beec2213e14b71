/*
 * Singleton coroutine context key, so every lookup shares the one INSTANCE object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SharedInstance implements CoroutineContext.Key {

    public static final SharedInstance INSTANCE = new SharedInstance();
}
