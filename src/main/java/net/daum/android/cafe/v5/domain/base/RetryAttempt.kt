package net.daum.android.cafe.v5.domain.base

/**
 * What ApiDeffered's retry predicate is told after a failed call: how many attempts were judged
 * before this one (0 for the first failure) and the failure itself.
 */
data class RetryAttempt(
    val attemptCount: Int,
    val error: CafeResult.FailureResult
)
