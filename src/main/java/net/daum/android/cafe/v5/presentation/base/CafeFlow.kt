/*
 * Wraps kotlinx MutableSharedFlow and MutableStateFlow so that callers can be handed read-only
 * CafeEventFlow or CafeStateFlow values. Only code implementing CafeFlow gets the extension
 * helpers that emit. Each helper downcasts to CafeSharedFlowImpl or CafeStateFlowImpl, so on any
 * other implementation it does nothing or returns null. Every successful emit also records the
 * emitted value in latestValue.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface CafeFlow {
    /**
     * Lets an implementer read a state flow's current value as `flow()`.
     */
    operator fun <T> CafeStateFlow<T>.invoke(): T {
        return value
    }

    fun <T> CafeEventFlow<T>.tryEmit(value: T) {
        (this as? CafeSharedFlowImpl<T>)?.tryEmit(value)
    }

    fun <T> CafeStateFlow<T>.tryEmit(value: T) {
        (this as? CafeStateFlowImpl<T>)?.tryEmit(value)
    }

    suspend fun <T> CafeEventFlow<T>.emit(value: T) {
        (this as? CafeSharedFlowImpl<T>)?.emit(value)
    }

    suspend fun <T> CafeStateFlow<T>.emit(value: T) {
        (this as? CafeStateFlowImpl<T>)?.emit(value)
    }

    fun <T> CafeEventFlow<T>.lastValue(): T {
        // Throws NullPointerException when the flow is not a CafeSharedFlowImpl, when nothing has
        // been emitted yet, or when the last emitted value was null.
        return (this as? CafeSharedFlowImpl<T>)?.lastValue()!!
    }

    fun <T> CafeEventFlow<T>.lastValueOrNull(): T? {
        return (this as? CafeSharedFlowImpl<T>)?.lastValue()
    }

    // Applies the block to a copy of the current value and emits the copy.
    suspend fun <T : Copyable<T>> StateFlow<T>.update(block: T.() -> Unit) {
        (this as? CafeStateFlowImpl<T>)
            ?.let { it.value?.copyObj() }
            ?.let { copiedValue ->
                copiedValue.block()
                (this as CafeStateFlowImpl<T>).emit(copiedValue)
            }
    }

    open class CafeSharedFlowImpl<T>(
        private val mutableSharedFlow: MutableSharedFlow<T>
    ) : SharedFlow<T> by mutableSharedFlow,
        CafeEventFlow<T> {

        /**
         * latestValue changes only when the wrapped tryEmit returns true. A MutableStateFlow
         * always accepts, and so does the default DROP_OLDEST buffer from sharedFlow.
         */
        open fun tryEmit(value: T): Boolean =
            mutableSharedFlow.tryEmit(value).also { isSucceed ->
                if (isSucceed) this.latestValue = value
            }

        open suspend fun emit(value: T) {
            mutableSharedFlow.emit(value)
            // Runs only after emit returns, so if a suspended emit is cancelled the previous
            // latestValue stays.
            this.latestValue = value
        }

        // Last value successfully emitted through this flow.
        var latestValue: T? = null

        override val replayCache: List<T>
            get() = mutableSharedFlow.replayCache

        fun lastValue(): T? {
            return latestValue
        }

        fun asMutableSharedFlow(): MutableSharedFlow<T> {
            return mutableSharedFlow
        }
    }

    class CafeStateFlowImpl<T>(
        val mutableStateFlow: MutableStateFlow<T>
    ) : CafeSharedFlowImpl<T>(mutableStateFlow),
        CafeStateFlow<T> {
        override val value: T
            get() = mutableStateFlow.value

        override fun tryEmit(value: T): Boolean {
            return super.tryEmit(value)
        }

        override suspend fun emit(value: T) {
            super.emit(value)
        }

        /**
         * Writes the wrapped state directly and leaves latestValue untouched.
         */
        fun compareAndSet(expect: T, update: T): Boolean {
            return mutableStateFlow.compareAndSet(expect, update)
        }

        fun asMutableStateFlow(): MutableStateFlow<T> {
            return mutableStateFlow
        }
    }

    companion object {
        fun <T> stateFlow(value: T): CafeStateFlow<T> =
            CafeStateFlowImpl(MutableStateFlow(value))

        /**
         * The state starts as null, so lastValueOrNull returns null until the first emit.
         */
        fun <T> stateFlow(): CafeStateFlow<T?> =
            CafeStateFlowImpl(MutableStateFlow(null))

        /**
         * With replay 0, passing extraBufferCapacity 0 together with a non-SUSPEND overflow makes
         * MutableSharedFlow throw IllegalArgumentException.
         */
        fun <T> sharedFlow(
            replay: Int = 0,
            extraBufferCapacity: Int = 1,
            onBufferOverflow: BufferOverflow = BufferOverflow.DROP_OLDEST
        ): CafeEventFlow<T> =
            CafeSharedFlowImpl(
                MutableSharedFlow(
                    replay,
                    extraBufferCapacity,
                    onBufferOverflow = onBufferOverflow
                )
            )
    }
}
