/*
 * Context key identified by a ThreadLocal; data-class equality makes keys with the same
 * ThreadLocal equal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<CoroutineContext.Element>
