package net.daum.android.cafe.v5.domain.usecase.cafecomment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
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
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 특정 게시글의 관심 게시글 여부를 변경하는 UseCase
 *
 * @param repository 댓글/게시글 관련 Repository
 */
class SetIsInterestedArticleUseCase(val repository: CommentsRepository) : BaseUseCase() {

    /**
     * 특정 게시글을 관심 게시글을 등록/해제
     *
     * @param grpid 그룹코드
     * @param fldid 카테고리 아이디
     * @param dataid 글 아이디
     * @param interest 관심 여부
     * @return Flow<CafeAsyncState<Unit>>
     */
    operator fun invoke(
        grpid: String,
        fldid: String,
        dataid: String,
        interest: Boolean,
    ): Flow<CafeAsyncState<Unit>> {
        // The repository must be a CafeCommentsRepositoryImpl; any other implementation throws
        // ClassCastException when invoke is called, before a Flow exists, so that failure is not
        // turned into an Error state.
        return (repository as CafeCommentsRepositoryImpl).setIsInterestedArticle(grpid, fldid, dataid, interest)
            .map<Unit, CafeAsyncState<Unit>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { exception ->
                val error = when (exception) {
                    is HttpException -> {
                        // With no response or no error body, an empty string is passed. Reading
                        // the body with string() consumes it, so it can be read only once.
                        val errorBodyString: String = exception.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(errorBodyString, exception.code())
                    }

                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException,
                        -> NetworkError()

                    is CafeErrorCompatException ->
                        CafeErrorCompatError().apply {
                            // Keeps the wrapped cause so it can be inspected later.
                            throwable = exception.throwable
                        }

                    else -> CafeError()
                }
                // Failures finish the flow with a single Error state instead of propagating.
                // Collectors therefore see Loading then Success, or Loading then Error.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
