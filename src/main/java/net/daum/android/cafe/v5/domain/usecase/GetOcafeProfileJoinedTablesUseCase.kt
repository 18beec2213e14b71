/*
 * Turns the repository's joined-tables stream for one profile into UI async states. It emits
 * Loading first, wraps each model in Success, and converts any upstream failure into a single
 * Error state. HTTP failures are mapped from the error body and status code, I/O failures become a
 * network error, and compat exceptions keep their inner throwable.
 */
package net.daum.android.cafe.v5.domain.usecase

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
import net.daum.android.cafe.v5.domain.model.JoinedTablesModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetOcafeProfileJoinedTablesUseCase(val repository: OcafeRepository) : BaseUseCase() {
    /**
     * Loading always comes before any repository value, because onStart runs before the upstream
     * flow is collected.
     */
    operator fun invoke(profileId: String) : Flow<CafeAsyncState<JoinedTablesModel>> =
        ((repository as OcafeRepositoryImpl).getOcafeProfileJoinedTables(profileId))
            .map<JoinedTablesModel, CafeAsyncState<JoinedTablesModel>> { CafeAsyncState.Success(it) }
            .onStart {
                emit(CafeAsyncState.Loading(null))
            }
        .catch { throw it }
        .catch { e ->
            var cafeError: CafeError
            if (e is HttpException) {
                val httpException: HttpException = e
                val response = httpException.response()
                // A missing response or error body becomes an empty string instead of null, so
                // createHttpError always receives text.
                val errorBody = response?.errorBody()?.string().orEmpty()

                cafeError = BaseUseCase.createHttpError(errorBody, httpException.code())
            } else if (e is SocketTimeoutException || e is UnknownHostException || e is IOException) {
                cafeError = NetworkError()
            } else if (e is CafeErrorCompatException) {
                // The wrapped throwable is copied across so the underlying cause is kept on the
                // error.
                cafeError = CafeErrorCompatError()
                cafeError.throwable = e.throwable
            } else {
                cafeError = CafeError()
            }
            // Once the error is emitted the flow completes, so no later Success values can follow.
            emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
        }
}
