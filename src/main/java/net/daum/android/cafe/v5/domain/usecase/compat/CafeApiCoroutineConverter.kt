/*
 * Turns an RxJava Single into a cold Flow that suspends until the retrofit manager's subscribe
 * call delivers a result or error, then emits that one value and completes. Each collection calls
 * the consumer again and opens a new subscription.
 */
package net.daum.android.cafe.v5.domain.usecase.compat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.RequestResult
import io.reactivex.Single

class CafeApiCoroutineConverter constructor(
    val retrofitManager: RetrofitManager
) {
    // Bridges the callback-based subscription into a flow emitting the single result
    operator fun <T : Any> invoke(consumer: () -> Single<T>): Flow<T> = flow {
        val result = suspendCancellableCoroutine<T> { continuation ->
            val disposable = retrofitManager.subscribe(
                consumer(),
                { result -> continuation.resume(result) },
                { e -> continuation.resumeWithException(e) },
            )

            // Cancelling the collecting coroutine disposes the subscription, so its callbacks stop
            // being observed.
            continuation.invokeOnCancellation { disposable.dispose() }
        }

        emit(result)
    }
}
