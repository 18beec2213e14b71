/*
 * Turns the repository's yes-or-no answer on whether an article is marked interested into a stream
 * of screen states. A Loading state comes first, then Success with the boolean; any failure
 * becomes a single Error state.
 */
package net.daum.android.cafe.v5.domain.usecase.cafecomment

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
import unnamed.CommentsRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetIsInterestedArticleUseCase(val repository: CommentsRepository) : BaseUseCase() {
    /**
     * The three ids go to the repository unchanged, and every value it emits becomes its own
     * Success state.
     */
    operator fun invoke(grpid: String, fldid: String, dataid: String): Flow<CafeAsyncState<Boolean>> {
        val repoFlow = repository.getIsInterestedArticle(grpid, fldid, dataid)
        return repoFlow
            .map<Boolean, CafeAsyncState<Boolean>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch {
                // HttpException keeps its status code, and its error body becomes an empty string
                // when absent; every IOException maps to NetworkError; CafeErrorCompatException
                // carries its throwable along; anything else becomes a plain CafeError.
                val error = when (it) {
                    is HttpException -> BaseUseCase.createHttpError(it.response()?.errorBody()?.string() ?: "", it.code())
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = it.throwable }
                    else -> CafeError()
                }
                // The Error state ends the flow, so nothing is emitted after it.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
