package net.daum.android.cafe.v5.domain.usecase.compat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.RequestResult
import unnamed.ApiProvider
import unnamed.DisposeOnCancel
import unnamed.ErrorConsumer
import unnamed.RequestResultConsumer

class CafeApiCoroutineConverter constructor(
    val retrofitManager: RetrofitManager
) {
    // Bridges the callback-based subscription into a flow emitting the single result
    operator fun <T: RequestResult> invoke(consumer: ApiProvider<T>): Flow<T> = flow {
        // Suspends until one of the two consumers resumes the continuation; the flow is cold, so
        // each collection starts a new subscription.
        val result = suspendCancellableCoroutine<T> { continuation ->
            val disposable = retrofitManager.subscribe(
                consumer.provideApi(),
                RequestResultConsumer(continuation),
                ErrorConsumer(continuation)
            )

            // Disposes the subscription when the collecting coroutine is cancelled, so a result
            // arriving later is not delivered.
            continuation.invokeOnCancellation(
                DisposeOnCancel(disposable)
            )
        }

        emit(result)
    }
}
