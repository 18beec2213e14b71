/*
 * Turns the repository's delete-public-profile call into a flow of async states: Loading first,
 * then Success or Error. Failures pass through two catch stages. The first turns a
 * NullPointerException into an empty success and rethrows anything else. The second maps what
 * remains to a CafeError wrapped in an Error state.
 */
package net.daum.android.cafe.v5.domain.usecase.user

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
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class DeleteOcafePublicProfileUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {

    /**
     * onStart emits Loading(null) before the repository flow is collected.
     */
    operator fun invoke(): Flow<CafeAsyncState<EmptyModel>> {
        // The cast runs when invoke is called, outside the flow, so a repository that is not an
        // OcafeRepositoryImpl throws ClassCastException to the caller instead of producing an
        // Error state.
        return (repository as OcafeRepositoryImpl).deleteOcafePublicProfile()
            .map<EmptyModel, CafeAsyncState<EmptyModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { e ->
                // A NullPointerException from the source is reported as an empty success
                if (e !is NullPointerException) throw e
                emit(CafeAsyncState.Success(EmptyModel))
            }
            .catch { e ->
                val error: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code(),
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = e.throwable }
                    else -> CafeError()
                }
                // HttpException is checked first, using its error body (or an empty string) and
                // status code. SocketTimeoutException and UnknownHostException are IOException
                // subclasses, so every I/O failure becomes NetworkError.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
