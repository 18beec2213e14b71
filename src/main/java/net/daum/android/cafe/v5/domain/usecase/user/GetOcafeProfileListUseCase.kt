/*
 * Turns the repository's profile list stream into loading, success and error states. Collecting it
 * first emits Loading, then wraps each list from the repository in Success. An upstream exception
 * ends the stream with one Error state holding a mapped CafeError.
 */
package net.daum.android.cafe.v5.domain.usecase.user

import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * 내카페 프로필 리스트 조회 UseCase
 */
class GetOcafeProfileListUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    /**
     * Each call builds a new cold Flow, so the repository is only queried when a collector starts.
     */
    operator fun invoke(): Flow<CafeAsyncState<List<OcafeProfileModel>>> {
        val profileListFlow = (repository as net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl)
            .getOcafeProfileList()

        return profileListFlow
            .map<List<OcafeProfileModel>, CafeAsyncState<List<OcafeProfileModel>>> { CafeAsyncState.Success(it) }
            .onStart {
                // onStart runs before upstream collection, so collectors always see Loading before
                // any Success or Error.
                emit(CafeAsyncState.Loading(null))
            }
            .catch { throwable ->
                // 예외를 그대로 다시 던짐
                throw throwable
            }
            .catch { throwable ->
                // 예외를 CafeError로 변환하여 Error 상태로 방출
                val cafeError = when (throwable) {
                    is retrofit2.HttpException -> {
                        // The error body is read as text and falls back to an empty string when
                        // there is no response or body.
                        val errorBody = throwable.response()?.errorBody()?.string() ?: ""
                        net.daum.android.cafe.v5.domain.base.BaseUseCase.createHttpError(errorBody, throwable.code())
                    }
                    is java.net.SocketTimeoutException,
                    is java.net.UnknownHostException,
                    is java.io.IOException -> net.daum.android.cafe.v5.domain.base.NetworkError()
                    is net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException ->
                        net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError().apply {
                            // Keeps the wrapped cause from the compat exception on the error.
                            this.throwable = throwable.throwable
                        }
                    else -> net.daum.android.cafe.v5.domain.base.CafeError()
                }
                // Emitting inside catch completes the flow after this single Error state.
                emit(CafeAsyncState.Error(net.daum.android.cafe.v5.presentation.model.error.CafeStateError.error(cafeError), null))
            }
    }
}
