/*
 * Builds a SuspendLazy that runs its suspending initializer at most once and afterwards returns
 * the stored result without locking. The first callers take the mutex, and the re-check inside the
 * lock stops a waiting caller from running the initializer again.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.daum.android.cafe.extension.SuspendLazy

fun <T> suspendLazy(initializer: suspend () -> T): SuspendLazy<T> {
    val mutex = Mutex()
    return object : SuspendLazy<T> {
        // cleared once the value has been computed
        @Volatile
        private var pendingInitializer: (suspend () -> T)? = initializer

        @Volatile
        private var value: Any? = Any()

        @Suppress("UNCHECKED_CAST")
        override suspend fun invoke(): T {
            if (pendingInitializer == null) {
                return value as T
            }
            return mutex.withLock {
                pendingInitializer?.let {
                    value = it()
                    // This is cleared only after it() returns, so if the initializer throws, the
                    // next invoke runs it again.
                    pendingInitializer = null
                }
                value as T
            }
        }
    }
}
