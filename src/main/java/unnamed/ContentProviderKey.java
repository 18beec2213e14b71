/*
 * Singleton coroutine context key; DEFAULT is the shared instance.
 */
package unnamed;


import kotlin.coroutines.CoroutineContext;
public final class ContentProviderKey implements CoroutineContext.Key {

    public static final ContentProviderKey DEFAULT = new ContentProviderKey();
}
