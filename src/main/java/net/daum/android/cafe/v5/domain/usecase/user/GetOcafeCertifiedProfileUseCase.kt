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
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

/**
 * 인증 프로필 조회 UseCase
 */
class GetOcafeCertifiedProfileUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {

    /**
     * Returns a flow that first emits Loading, then one Success for each profile the repository
     * flow emits; any upstream failure is turned into a single Error emission, and the flow then
     * completes normally instead of throwing.
     */
    operator fun invoke(profileId: String): Flow<CafeAsyncState<OcafeProfileModel>> {
        // The repository must be an OcafeRepositoryImpl; the cast runs when invoke is called,
        // before the flow is collected, so a failed cast throws to the caller and never reaches
        // the catch blocks below.
        return (repository as OcafeRepositoryImpl)
            .getOcafeCertifiedProfile(profileId)
            .map<OcafeProfileModel, CafeAsyncState<OcafeProfileModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { throwable ->
                val error = when (throwable) {
                    is HttpException -> {
                        // Uses the error body text, or an empty string when there is no response
                        // or body, together with the HTTP status code.
                        BaseUseCase.createHttpError(
                            throwable.response()?.errorBody()?.string() ?: "",
                            throwable.code(),
                        )
                    }
                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException,
                    -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Carries the wrapped throwable over to the compat error.
                        this.throwable = throwable.throwable
                    }
                    else -> CafeError()
                }
                // The Error state carries null data.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
