/*
 * Turns the repository's post modification flow into UI states. A Loading state is emitted before
 * collection, each repository value becomes a Success, and failures end the flow with one Error
 * state instead of propagating. Two chained catch operators split failure handling: the first
 * absorbs NullPointerException as success and rethrows everything else to the second, which maps
 * the exception to a domain error.
 */
package net.daum.android.cafe.v5.domain.usecase.post

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.model.request.PostModifyRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

class ModifyPostUseCase(val repository: OcafeRepository) : BaseUseCase() {
    /**
     * Nothing runs until the returned flow is collected, and Loading comes first because onStart
     * precedes the repository emissions.
     */
    operator fun invoke(
        postSeq: Long,
        postId: String,
        requestModel: PostModifyRequestModel,
    ): Flow<CafeAsyncState<EmptyModel>> = (repository as OcafeRepositoryImpl).modifyPost(postSeq, postId, requestModel)
        .map<EmptyModel, CafeAsyncState<EmptyModel>> { CafeAsyncState.Success(it) }
        .onStart { emit(CafeAsyncState.Loading(null)) }
        .catch { e ->
            // An empty response body surfaces as a NullPointerException; treat it as success.
            if (e is NullPointerException) {
                // Because this catch comes first, a NullPointerException never reaches the generic
                // CafeError branch below.
                emit(CafeAsyncState.Success(EmptyModel))
            } else throw e
        }
        .catch { e ->
            val error = when (e) {
                is HttpException -> BaseUseCase.createHttpError(
                    e.response()?.errorBody()?.string() ?: "",
                    e.code(),
                )

                is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                is CafeErrorCompatException -> CafeErrorCompatError().apply {
                    // The wrapped throwable is carried over so the compat error keeps the
                    // underlying cause.
                    throwable = e.throwable
                }

                else -> CafeError()
            }
            // The error state carries null data, and after this emission the flow completes
            // normally rather than rethrowing.
            emit(CafeAsyncState.Error(CafeStateError.error(error), null))
        }
}
