/*
 * Supplies an optional coroutine context element, or null when there is none.
 */
package unnamed;


import kotlin.coroutines.CoroutineContext;
public interface ContextElementProvider {
    CoroutineContext.Element contextElementOrNull();
}
