package net.daum.android.cafe.v5.domain.base

import kotlinx.coroutines.delay

class ApiDeffered<T>(private val func: suspend () -> CafeResult<T>) {
    private var attemptCount = 0
    private var predicate: ((RetryAttempt) -> Boolean)? = null
    private var retryDelay: Long = 0

    // Re-runs func after retryDelay while it fails and the predicate asks for another attempt.
    private suspend fun executeRetry(predicate: (RetryAttempt) -> Boolean): CafeResult<T> {
        var result = func.invoke()
        // A failed result is cast to FailureResult. The first check sees attempt 0, and the count
        // is never reset.
        while (!result.isSuccess() && predicate.invoke(RetryAttempt(attemptCount++, result as CafeResult.FailureResult))) {
            delay(retryDelay)
            result = func.invoke()
        }
        return result
    }

    suspend fun execute(): CafeResult<T> {
        // Without retryWhen, func runs exactly once and its result is returned as is.
        return predicate?.let { executeRetry(it) } ?: func.invoke()
    }

    /**
     * Returns this so calls can chain. A later call replaces the delay and predicate.
     */
    fun retryWhen(retryDelay: Long, predicate: (RetryAttempt) -> Boolean): ApiDeffered<T> {
        this.retryDelay = retryDelay
        this.predicate = predicate
        return this
    }

}
