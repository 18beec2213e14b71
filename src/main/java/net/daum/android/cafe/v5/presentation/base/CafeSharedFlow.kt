/*
 * Wraps a MutableSharedFlow as a read-only SharedFlow event stream and also remembers the last
 * value delivered by emit or accepted by tryEmit, which lastValue returns.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

open class CafeSharedFlow(private val sharedFlow: MutableSharedFlow<Any?>) : CafeEventFlow<Any?>, SharedFlow<Any?> by sharedFlow {
    private var lastEmitted: Any? = null

    open suspend fun emit(value: Any?) {
        sharedFlow.emit(value)
        // Set only after emit returns, so a suspended or cancelled emit leaves the previous value.
        lastEmitted = value
    }

    open fun tryEmit(value: Any?): Boolean {
        val contains = sharedFlow.tryEmit(value)
        if (contains) {
            lastEmitted = value
        }
        return contains
    }

    fun lastValue(): Any? {
        return lastEmitted
    }

    fun asMutableSharedFlow(): MutableSharedFlow<Any?> {
        return sharedFlow
    }
}
