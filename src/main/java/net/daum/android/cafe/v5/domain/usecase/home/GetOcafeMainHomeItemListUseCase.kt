/*
 * Turns the repository's main home list for a category into a stream of async UI states: first a
 * loading state, then a success state for each list the repository emits, or one error state once
 * the request fails. Failures are sorted into HTTP, network, wrapped compat and generic domain
 * errors, then wrapped for the presentation layer.
 */
package net.daum.android.cafe.v5.domain.usecase.home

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
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemListModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GetOcafeMainHomeItemListUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    /**
     * Always asks for the first page with no sub tab, and a null category is passed on as a null
     * tab. onStart runs before the repository flow is collected, so Loading(null) is emitted even
     * when the request fails at once.
     */
    operator fun invoke(category: String? = null): Flow<CafeAsyncState<OcafeMainHomeItemListModel>> =
        (repository as OcafeRepositoryImpl).getMainHomeList(tab = category, subTab = null, page = 1)
            .map<OcafeMainHomeItemListModel, CafeAsyncState<OcafeMainHomeItemListModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { throwable ->
                // Map the failure to a domain error and emit it as an error state
                val error: CafeError =
                    when (throwable) {
                        is HttpException -> {
                            // A missing response or error body gives an empty string instead of
                            // null, so createHttpError always gets text along with the status
                            // code.
                            val errorBody = throwable.response()?.errorBody()?.string().orEmpty()
                            BaseUseCase.createHttpError(errorBody, throwable.code())
                        }

                        is SocketTimeoutException,
                        is UnknownHostException,
                        is IOException,
                        -> NetworkError()

                        is CafeErrorCompatException -> CafeErrorCompatError().apply { this.throwable = throwable.throwable }
                        else -> CafeError()
                    }

                val ocafeError = CafeStateError.error(error)
                // Emitting from catch ends the flow normally after the error state, so collectors
                // see Loading then Error and no exception.
                emit(CafeAsyncState.Error(ocafeError, null))
            }
}
