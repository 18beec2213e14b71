/*
 * Turns a repository request for image comments into a flow of UI states. Collectors first get
 * Loading, then Success for each Comments value the repository emits. If the chain fails, they get
 * a single Error state instead of an exception.
 */
package net.daum.android.cafe.v5.domain.usecase.cafecomment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.v5.data.repository.CafeCommentsRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.CommentsRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

/**
 * 이미지 댓글 조회 UseCase
 *
 * @property repository CommentsRepository
 */
class GetImageCommentsUseCase(
    val repository: CommentsRepository
) : BaseUseCase() {

    /**
     * The repository is cast to CafeCommentsRepositoryImpl before the call. The second catch maps
     * each exception by type: an HttpException uses its error body (or "" when absent) and status
     * code, any IOException becomes NetworkError, a compat exception becomes CafeErrorCompatError,
     * and anything else becomes CafeError.
     */
    operator fun invoke(
        grpid: String,
        fldid: String,
        dataid: String
    ): Flow<CafeAsyncState<Comments>> {
        // 구현체로 캐스팅하여 조회
        return (repository as CafeCommentsRepositoryImpl).getImageComments(grpid, fldid, dataid)
            .map<Comments, CafeAsyncState<Comments>> { comments ->
                CafeAsyncState.Success(comments)
            }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throwable ->
                // 예외를 그대로 다시 던짐
                throw throwable
            }
            .catch { throwable ->
                // CafeError로 변환 후 OcafeError로 감싸기
                val cafeError = when (throwable) {
                    is retrofit2.HttpException ->
                        BaseUseCase.createHttpError(
                            throwable.response()?.errorBody()?.string() ?: "",
                            throwable.code()
                        )
                    is java.net.SocketTimeoutException,
                    is java.net.UnknownHostException,
                    is java.io.IOException ->
                        NetworkError()
                    // CafeErrorCompatException → CafeErrorCompatError로 변환
                    is CafeErrorCompatException ->
                        CafeErrorCompatError().apply {
                            // The inner throwable is copied over, so the converted error still
                            // holds the cause the compat exception carried.
                            this.throwable = throwable.throwable
                        }
                    else -> CafeError() // 그 밖의 예외는 CafeError로 통일
                }
                // The error is emitted as a value rather than thrown, and the flow completes after
                // it. Its data slot is null.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
