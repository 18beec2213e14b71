package net.daum.android.cafe.v5.domain.usecase.cafecomment

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.CommentsRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

/**
 * Repository를 감싸는 UseCase
 *
 * @param repository repositoryImpl 각각이 아니라 domain layer의 interface가 들어있다.
 * */
class GetFirstCommentsUseCase(
    val repository: CommentsRepository
) : BaseUseCase() {

    // invoke: 첫 댓글 목록을 가져와 결과를 CafeAsyncState로 매핑한다.
    operator fun invoke(grpid: String, fldid: String, dataid: String) = repository.getFirstComments(grpid, fldid, dataid) // Flow<Comments>
        // 성공처리: 받은 데이터를 Success로 감싸서 downstream으로 보낸다.
        .map<Comments, CafeAsyncState<Comments>> { CafeAsyncState.Success(it) }
        // 로딩 인디케이터 시작: onStart
        .onStart { emit(CafeAsyncState.Loading(null)) }
        // 에러처리1: 그대로 다시 던져서 다음 catch에서 처리한다.
        .catch { e ->
            throw e
        }
        // 에러처리2: catch 로 잡아서 Error 상태로 emit
        .catch { e ->
            val errorType = when (e) {
                is HttpException -> {
                    // errorBody() can be null, and orEmpty() then passes an empty string, so
                    // createHttpError always receives a non-null body along with the status code
                    // from e.code().
                    val errorBody = e.response()?.errorBody()?.string().orEmpty()
                    BaseUseCase.createHttpError(errorBody, e.code())
                }
                is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                is CafeErrorCompatException -> CafeErrorCompatError().apply {
                    // The wrapped throwable is copied onto the compat error so the exception that
                    // caused it is kept for whoever reads the Error state.
                    throwable = e.throwable
                }
                else -> CafeError()
            }
            // Each branch above yields one error type, and unmatched exceptions fall back to
            // CafeError, so this mapping always gets a value.
            val uiError = CafeStateError.error(errorType)
            // The error is emitted rather than rethrown, so collectors see Loading followed by
            // Error and the flow finishes without throwing.
            emit(CafeAsyncState.Error(uiError, null))
        }
}
