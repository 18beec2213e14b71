/*
 * Wraps the repository's flow of created tables in async states. Loading is emitted first and each
 * value becomes Success. Any upstream exception is turned into a CafeError and emitted as a final
 * Error, so the flow does not end exceptionally.
 */
package net.daum.android.cafe.v5.domain.usecase.user

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.CreatedTablesResponseModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetOcafeMyCreatedTablesUseCase (
    val repository: OcafeRepository
): BaseUseCase() {
    operator fun invoke(): Flow<CafeAsyncState<CreatedTablesResponseModel>> {
        return repository.getOcafeUserCreatedTables()
            .map<CreatedTablesResponseModel, CafeAsyncState<CreatedTablesResponseModel>> {
                CafeAsyncState.Success(it)
            }
            .onStart {
                // onStart runs before upstream is collected, so Loading always comes before any
                // result.
                emit(CafeAsyncState.Loading(null))
            }
            .catch {
                // rethrown so that the next catch maps it to an error state
                throw it
            }
            .catch {
                // HttpException is checked before the IO cases, and an exception matching none
                // becomes a plain CafeError.
                val cafeError: CafeError = when(it){
                    is HttpException -> {
                        // The error body is read as text, or is empty when the response or body is
                        // null, and is passed with the HTTP status code.
                        BaseUseCase.createHttpError(
                            it.response()?.errorBody()?.string().orEmpty(),
                            it.code()
                        )
                    }
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Keeps the wrapped throwable so the compat error still carries its cause.
                        throwable = it.throwable
                    }
                    else -> CafeError()
                }
                val error = CafeStateError.error(cafeError)
                // The flow completes after this emission, so no further values follow an Error.
                emit(CafeAsyncState.Error(error, null))
            }
    }
}
