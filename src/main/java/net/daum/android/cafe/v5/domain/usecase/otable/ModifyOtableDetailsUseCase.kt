/*
 * Modifies an otable's details through the repository and wraps the outcome as CafeAsyncState
 * values: Loading first, then Success with the returned id model, or a single Error if the
 * upstream flow throws. Exceptions are mapped to CafeError kinds before being emitted, so
 * collectors see failures as state rather than as thrown exceptions.
 */
package net.daum.android.cafe.v5.domain.usecase.otable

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
import net.daum.android.cafe.v5.domain.model.OtableIdModel
import net.daum.android.cafe.v5.domain.model.request.OtableModifyRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class ModifyOtableDetailsUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    /**
     * Each call builds a new cold flow, and nothing reaches the repository until it is collected.
     */
    operator fun invoke(otableId: Long, requestModel: OtableModifyRequestModel): Flow<CafeAsyncState<OtableIdModel>> =
        (repository as OcafeRepositoryImpl).mofidyOtableDetails(otableId, requestModel)
            .map<OtableIdModel, CafeAsyncState<OtableIdModel>> { CafeAsyncState.Success(it) }
            .onStart {
                // Emitted before the repository flow is collected, so Loading comes before Success
                // or Error.
                emit(CafeAsyncState.Loading(null))
            }
            .catch {
                // Rethrows so that the next catch maps the throwable.
                throw it
            }
            .catch { throwable ->
                val cafeError = when (throwable) {
                    is HttpException -> BaseUseCase.createHttpError(throwable.response()?.errorBody()?.string() ?: "", throwable.code())
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { this.throwable = throwable.throwable }
                    else -> CafeError()
                }
                // SocketTimeoutException and UnknownHostException are IOException subtypes, so all
                // three become NetworkError. A missing HTTP error body becomes an empty string
                // passed with the status code.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
}
