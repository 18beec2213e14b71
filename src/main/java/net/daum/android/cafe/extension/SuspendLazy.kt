/*
 * Builds a suspending lazy value where the first invoke runs the initializer under a mutex and
 * caches its result, later calls return the cache without locking, and reset may overwrite the
 * cache only after initialization.
 */
package net.daum.android.cafe.extension

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface SuspendLazy : suspend () -> Any? {
    override suspend operator fun invoke(): Any?
    fun isInitialized(): Boolean
    suspend fun reset(initializer: suspend () -> Any? = { null })
}

fun suspendLazy(initializer: suspend () -> Any?): SuspendLazy {
    val mutex = Mutex()
    return object : SuspendLazy {
        @Volatile
        private var pendingInitializer: (suspend () -> Any?)? = initializer

        @Volatile
        private var value: Any? = null

        override suspend fun invoke(): Any? {
            // A cleared initializer means value is final, so the lock is skipped; a null result is
            // cached like any other.
            if (pendingInitializer == null) {
                return value
            }
            return mutex.withLock {
                // Checked again under the lock so callers that waited reuse the first result; if
                // the initializer throws, it stays pending and the next invoke retries.
                pendingInitializer?.let {
                    value = it()
                    pendingInitializer = null
                }
                value
            }
        }

        override fun isInitialized(): Boolean = pendingInitializer == null

        // The new value only replaces the cached one after initialization and when it is not null.
        override suspend fun reset(initValue: suspend () -> Any?) {
            val newValue = initValue()
            if (pendingInitializer == null && newValue != null) {
                value = newValue
            }
        }
    }
}
