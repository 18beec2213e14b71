/*
 * Runs post creation as a flow of async states. Loading comes first, then a Success for each post
 * id the repository emits, wrapped by CreatePostSuccessCollector. An upstream failure is mapped to
 * a CafeError subtype and emitted as an Error state instead of being thrown.
 */
package net.daum.android.cafe.v5.domain.usecase.post

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.PostIdModel
import net.daum.android.cafe.v5.domain.model.request.PostCreateRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

class CreatePostUseCase(val repository: OcafeRepository) : BaseUseCase() {
    operator fun invoke(
        cafeId: Long,
        requestModel: PostCreateRequestModel,
    ): Flow<CafeAsyncState<PostIdModel>> = flow {
        (repository as OcafeRepositoryImpl).createPost(cafeId, requestModel)
            .collect(CreatePostSuccessCollector(this))
    }.onStart {
        // onStart runs before the repository flow is collected, so Loading always reaches
        // collectors first.
        emit(CafeAsyncState.Loading(null))
    }.catch {
        // Rethrown so the next handler turns it into an error state
        throw it
    }.catch {
        // HttpException is checked first, and any IOException, including timeouts and unknown
        // hosts, becomes NetworkError.
        val error = when (it) {
            is HttpException -> {
                // A missing response or error body gives an empty string.
                val errorBody = it.response()?.errorBody()?.string().orEmpty()
                BaseUseCase.createHttpError(errorBody, it.code())
            }

            is SocketTimeoutException,
            is UnknownHostException,
            is IOException,
                -> NetworkError()

            is CafeErrorCompatException -> CafeErrorCompatError().apply {
                throwable = it.throwable
            }

            else -> CafeError()
        }
        // After this Error state the flow completes normally.
        emit(CafeAsyncState.Error(CafeStateError.error(error), null))
    }
}
