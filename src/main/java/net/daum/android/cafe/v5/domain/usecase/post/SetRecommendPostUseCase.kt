/*
 * Turns a recommend or cancel-recommend request on a post into a flow of async UI states. invoke
 * picks the repository call by the flag, wraps each result as Success, emits Loading first, and
 * turns any upstream exception into an Error state holding a mapped CafeError, so the flow ends
 * normally rather than failing.
 */
package net.daum.android.cafe.v5.domain.usecase.post

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OtablePostRecommendResultModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

/**
 * 게시물 추천/추천 취소 UseCase
 */
class SetRecommendPostUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    /**
     * @param grpcid 그룹 ID
     * @param postId 게시물 ID
     * @param isRecommend true: 추천, false: 추천 취소
     */
    operator fun invoke(
        grpcid: Long,
        postId: String,
        isRecommend: Boolean
    ): Flow<CafeAsyncState<OtablePostRecommendResultModel>> {
        // The flag is read once per call; true takes the recommend flow, false the cancel flow.
        val sourceFlow = if (isRecommend) {
            (repository as OcafeRepositoryImpl).recommendPost(grpcid, postId)
        } else {
            (repository as OcafeRepositoryImpl).cancelRecommendPost(grpcid, postId)
        }

        return sourceFlow
            .map<OtablePostRecommendResultModel, CafeAsyncState<OtablePostRecommendResultModel>> {
                // Each source emission becomes its own Success state, so two emissions give two
                // Success states.
                CafeAsyncState.Success(it)
            }
            .onStart {
                // Runs before the source is collected, so collectors always see Loading with null
                // data first.
                emit(CafeAsyncState.Loading(null))
            }
            .catch { throwable ->
                throw throwable
            }
            .catch { throwable ->
                val cafeError = when (throwable) {
                    is HttpException -> {
                        // With no response or error body, the message becomes an empty string
                        // while the status code still passes through.
                        val message = throwable.response()
                            ?.errorBody()
                            ?.string()
                            .orEmpty()
                        // HttpException is checked first; the IO cases below are all IOException
                        // subclasses and map to NetworkError.
                        BaseUseCase.createHttpError(message, throwable.code())
                    }

                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException -> NetworkError()

                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Keeps the cause wrapped by the compat exception on the new error.
                        this.throwable = throwable.throwable
                    }

                    else -> CafeError()
                }

                // Emitted as the last value; catch handles only upstream exceptions, not ones
                // thrown by the collector.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
