package net.daum.android.cafe.v5.domain.usecase.post

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.ShotsResponseModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

/**
 * 샷 목록 조회 유즈케이스
 *
 * 특정 게시글(postId)과 연관된 샷 리스트를 조회한다. 응답은 로딩/성공/에러 상태로 순차적으로 방출한다.
 *
 * 에러 발생 시 HTTP 오류, 네트워크 오류, [CafeErrorCompatException], 그 밖의 오류를 각각의 에러 모델로 변환한다.
 *
 * @property repository 샷 조회를 처리하는 레포지토리
 * @see ShotsResponseModel 조회 결과 모델
 */
class GetShotListUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {

    /**
     * @param cafeId 조회할 카페 ID
     * @param postId 조회할 게시글 ID
     */
    operator fun invoke(
        cafeId: Long,
        postId: String,
    ): Flow<CafeAsyncState<ShotsResponseModel>> {
        return repository
            .getShots(
                cafeId,
                postId,
            )
            .map<_, CafeAsyncState<ShotsResponseModel>> { CafeAsyncState.Success(it) }
            .onStart {
                // onStart sits after map, so Loading reaches collectors first and is never wrapped
                // in Success.
                emit(CafeAsyncState.Loading(null))
            }
            .catch {
                throw it
            }
            .catch { throwable ->
                val error = when (throwable) {
                    is HttpException -> {
                        // A missing response or error body becomes an empty string, so
                        // createHttpError always gets a body together with the status code.
                        val errJsonBody = throwable.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(errJsonBody, throwable.code())
                    }
                    is SocketTimeoutException, is UnknownHostException, is IOException -> {
                        // SocketTimeoutException and UnknownHostException both extend IOException,
                        // so any I/O failure ends up as NetworkError.
                        NetworkError()
                    }
                    is CafeErrorCompatException -> {
                        // The wrapped cause is copied over so it stays available inside the error
                        // model.
                        CafeErrorCompatError().apply { this.throwable = throwable.throwable }
                    }
                    else -> CafeError()
                }
                // Every branch is converted through CafeStateError before it is emitted.
                val ocafeError = CafeStateError.error(error)
                // The failure becomes the last emitted value, so the flow completes normally and
                // collectors never see the exception.
                emit(CafeAsyncState.Error(ocafeError, null))
            }
    }
}
