package net.daum.android.cafe.v5.presentation.base

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

/**
 * A utility class that consolidates multiple handlers to process API errors
 * in a sequential manner.
 *
 * Handlers can be added and chained with [then]. When invoked, it iterates through the
 * registered handlers in order, calling each one with the provided [CafeStateError.Api].
 *
 * As soon as one of the handlers returns true, the overall invocation returns true;
 * otherwise it returns false.
 *
 * Usage:
 * ErrorHandlerList().then { ... }.then { ... }
 *
 * Thread Safety:
 * Not explicitly enforced. If multithreaded usage is intended, external
 * synchronizations should be added.
 */
class ErrorHandlerList(
    vararg initialHandlers: suspend (CafeStateError.Api) -> Boolean,
) : suspend (CafeStateError.Api) -> Boolean {
    val handlers = initialHandlers.toMutableList()

    /**
     * Handlers run in order and stop at the first that returns true, so later handlers never see
     * an error an earlier one consumed. With no handlers the result is false.
     */
    override suspend operator fun invoke(error: CafeStateError.Api): Boolean {
        for (handler in handlers) {
            val shouldConsumeApi = handler(error)
            if (shouldConsumeApi) return true
        }

        return false
    }

    /**
     * Adds to this same list and returns it, so chained calls all extend one instance.
     */
    fun then(handler: suspend (CafeStateError.Api) -> Boolean): ErrorHandlerList {
        handlers.add(handler)
        return this
    }
}
