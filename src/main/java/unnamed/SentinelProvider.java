/*
 * Memberless singleton coroutine context key; its one instance serves as the lookup identity.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SentinelProvider
        implements CoroutineContext.Key {

    public static final SentinelProvider INSTANCE = new SentinelProvider();
}
