/*
 * Fetches a post for editing as a flow of states: Loading first, Success for each loaded model,
 * and on any exception one Error state chosen by exception type.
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
import net.daum.android.cafe.v5.domain.model.PostForModifyModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetPostForModifyUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    /**
     * The repository must be an OcafeRepositoryImpl, since getPostForModify is called on that
     * class.
     */
    operator fun invoke(id: Long, postId: String): Flow<CafeAsyncState<PostForModifyModel>> = (repository as OcafeRepositoryImpl).getPostForModify(id, postId)
        .map<PostForModifyModel, CafeAsyncState<PostForModifyModel>> {
            CafeAsyncState.Success(it)
        }.onStart {
            // Emitted before the upstream is collected, so Loading always comes before any result
            // or error.
            emit(CafeAsyncState.Loading(null))
        }.catch {
            throw it
        }.catch {
            // SocketTimeoutException and UnknownHostException are IOException subclasses, so any
            // IOException reaching that branch becomes NetworkError.
            val error = when (it) {
                is HttpException -> {
                    // Falls back to an empty body when the response or its error body is missing;
                    // the status code is still passed.
                    val body = it.response()?.errorBody()?.string() ?: ""
                    BaseUseCase.createHttpError(body, it.code())
                }
                is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = it.throwable }
                else -> CafeError()
            }
            // The error is emitted as a state rather than thrown, so collectors need no catch, and
            // the flow then completes.
            emit(CafeAsyncState.Error(CafeStateError.error(error), null))
        }
}
