/*
 * Turns the repository's term-agreement flow into async UI states: Loading first, then Success
 * with each Boolean, or one Error carrying a mapped CafeError when upstream fails.
 */
package net.daum.android.cafe.v5.domain.usecase.user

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
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 서비스 약관 동의 정보를 조회하는 유즈케이스
 */
class GetUseTermAgreeUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    operator fun invoke(): Flow<CafeAsyncState<Boolean>> {
        // The cast throws ClassCastException for any other OcafeRepository, and it runs before the
        // flow is built, so the catch blocks below never see it.
        val delegate = repository as OcafeRepositoryImpl
        return delegate.getUseTermAgree()
            .map<_, CafeAsyncState<Boolean>> { isAgreed ->
                CafeAsyncState.Success(isAgreed)
            }
            .onStart {
                // Runs before upstream collection starts, so collectors see Loading even when the
                // source fails at once.
                emit(CafeAsyncState.Loading(null))
            }
            .catch { cause ->
                throw cause
            }
            .catch { error ->
                val cafeError = when (error) {
                    is HttpException -> {
                        // With no response or error body, an empty string is passed on.
                        val errorBody = error.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(errorBody, error.code())
                    }
                    is SocketTimeoutException, is UnknownHostException, is IOException -> {
                        // IOException alone already covers both listed subclasses.
                        NetworkError()
                    }
                    is CafeErrorCompatException -> {
                        // Keeps the wrapped throwable so callers can inspect the underlying cause.
                        CafeErrorCompatError().also { it.throwable = error.throwable }
                    }
                    else -> {
                        CafeError()
                    }
                }

                // The Error state carries no data, and the flow completes after this emission.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
