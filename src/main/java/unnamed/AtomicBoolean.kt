/*
 * Keeps a Boolean in an AtomicInt as 1 or 0, so reads and writes are atomic; get treats any
 * nonzero value as true.
 */
package unnamed

import androidx.compose.runtime.AtomicInt

@JvmInline
value class AtomicBoolean(private val wrapped: AtomicInt = AtomicInt(0)) {
    constructor(value: Boolean) : this(AtomicInt(if (value) 1 else 0))

    fun get(): Boolean = wrapped.get() != 0

    fun set(newValue: Boolean) {
        wrapped.set(if (newValue) 1 else 0)
    }

    fun getAndSet(newValue: Boolean): Boolean = wrapped.compareAndSet(1, if (newValue) 1 else 0)
}
