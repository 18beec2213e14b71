/*
 * Turns the repository's random profile image stream into loading, success and error states for
 * the caller. Collection first yields Loading, then one Success per image, and any failure becomes
 * a final Error state instead of reaching the collector.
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
import net.daum.android.cafe.v5.domain.model.OcafeRandomImageModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetOtableRandomProfileImageUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {

    /**
     * The repository must be an OcafeRepositoryImpl, or the cast throws when invoke is called,
     * before any state is emitted.
     */
    operator fun invoke(): Flow<CafeAsyncState<OcafeRandomImageModel>> {
        return (repository as OcafeRepositoryImpl).getOtableRandomProfileImage()
            .map<OcafeRandomImageModel, CafeAsyncState<OcafeRandomImageModel>> {
                CafeAsyncState.Success(it)
            }
            .onStart {
                // Runs before the upstream request starts, so Loading always comes first.
                emit(CafeAsyncState.Loading(null))
            }.catch {
                // Rethrows, so every exception reaches the mapping below.
                throw it
            }.catch { e ->
                val error: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code(),
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Keeps the wrapped cause for whoever reads the error.
                        throwable = e.throwable
                    }
                    else -> CafeError()
                }
                // Catching ends the flow, so Error is the last state.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
