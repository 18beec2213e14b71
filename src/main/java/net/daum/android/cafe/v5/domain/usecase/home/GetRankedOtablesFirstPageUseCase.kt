/*
 * Turns the repository's first-page ranking flow into UI states: Loading is emitted before
 * collection starts, each ranking result becomes Success, and any exception thrown upstream ends
 * the flow with one Error. Exceptions are mapped by type, checked in order: HttpException first,
 * then I/O failures (socket timeouts and unknown hosts are IOException subclasses, so all three
 * become NetworkError), then the compat wrapper, whose inner throwable is carried over, and
 * anything else becomes a plain CafeError.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OtableRankingResultModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

/**
 * 오테이블 랭킹 API 첫 페이지 조회 UseCase
 *
 * Repository 호출 결과를 CafeAsyncState로 변환합니다.
 *
 * @property repository OcafeRepository 인터페이스
 */
class GetRankedOtablesFirstPageUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {

    /**
     * 오테이블 랭킹 첫 페이지를 조회하는 [Flow]를 반환합니다.
     *
     * - HTTP 오류, 네트워크 오류, 그 외 예외를 Error로 처리
     *
     * @return 랭킹 데이터 상태를 담은 [Flow] (로딩 -> 성공/실패 순서로 방출).
     */
    operator fun invoke(): Flow<CafeAsyncState<OtableRankingResultModel>> =
        (repository as OcafeRepositoryImpl).getRankedOtablesFirstPage()
            .map<OtableRankingResultModel, CafeAsyncState<OtableRankingResultModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { e ->
                throw e
            }.catch { e ->
                val domainError = when (e) {
                    is HttpException -> {
                        // The error body is read as text, and becomes an empty string when there
                        // is no response or no body, so a missing body still yields an HTTP error.
                        val errorText = e.response()?.errorBody()?.string().orEmpty()
                        // The domain error is built from that body text together with the HTTP
                        // status code.
                        BaseUseCase.createHttpError(errorText, e.code())
                    }
                    is SocketTimeoutException -> NetworkError()
                    is UnknownHostException -> NetworkError()
                    is IOException -> NetworkError()

                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = e.throwable }
                    else -> CafeError()

                }
                // The domain error is wrapped in the presentation-layer error type before it is
                // emitted.
                val error = CafeStateError.error(domainError)
                // Emitting inside catch ends the flow here, so no Success can follow an Error.
                emit(CafeAsyncState.Error(error, null))

            }

}
