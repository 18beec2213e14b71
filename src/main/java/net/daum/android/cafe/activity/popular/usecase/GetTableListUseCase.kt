/*
 * Turns the repository's table-list flow for one sort key and page into async UI states. Loading
 * comes first, then Success for each PopularPage. After a failure, one Error wraps a CafeError
 * chosen by exception type, and then the flow completes.
 */
package net.daum.android.cafe.activity.popular.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.daum.android.cafe.activity.popular.repository.PopularFeedRepository
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetTableListUseCase(
    val repository: PopularFeedRepository,
) : BaseUseCase() {
    operator fun invoke(
        sort: String,
        page: Int,
    ): Flow<CafeAsyncState<PopularPage>> {
        return repository
            .loadTableList(sort, page)
            .map<PopularPage, CafeAsyncState<PopularPage>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { throwable ->
                val cafeError: CafeError =
                    when (throwable) {
                        is HttpException -> {
                            // A missing response or error body becomes an empty string, and the
                            // HTTP status code is passed alongside it.
                            val responseBody = throwable.response()?.errorBody()?.string() ?: ""
                            BaseUseCase.createHttpError(responseBody, throwable.code())
                        }
                        is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                        is CafeErrorCompatException -> CafeErrorCompatError().apply {
                            this.throwable = throwable.throwable
                        }
                        else -> CafeError()
                    }
                // Emitting inside catch ends the flow normally, so no further pages follow an
                // Error.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
