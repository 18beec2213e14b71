/*
 * Runs an un-recommend or cancel-un-recommend request for one post and returns it as a flow of
 * async states. The flow emits Loading first, then a Success for each repository result. Any
 * exception from upstream becomes a final Error state instead of reaching the collector.
 */
package net.daum.android.cafe.v5.domain.usecase.post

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
import net.daum.android.cafe.v5.domain.model.OtablePostUnRecommendResultModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class SetUnRecommendPostUseCase(val repository: OcafeRepository) : BaseUseCase() {

    operator fun invoke(
        clubId: Long, postId: String, isUnrecommend: Boolean
    ): Flow<CafeAsyncState<OtablePostUnRecommendResultModel>> {
        // When isUnrecommend is true the un-recommend is applied, and when false it is withdrawn.
        // Both calls yield the same result model.
        val flow = if (isUnrecommend) {
            (repository as OcafeRepositoryImpl).unRecommendPost(clubId, postId)
        } else {
            (repository as OcafeRepositoryImpl).cancelUnRecommendPost(clubId, postId)
        }
        // onStart comes after map, so Loading is emitted before any Success. The catches come
        // last, so failures from the repository, map or onStart all end as an Error.
        return flow
            .map<_, CafeAsyncState<OtablePostUnRecommendResultModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            // Rethrows unchanged; the next catch turns it into an error state.
            .catch { e -> throw e }
            .catch { e ->
                emit(
                    CafeAsyncState.Error(
                        CafeStateError.error(
                            when (e) {
                                is HttpException -> {
                                    // A missing response or body becomes an empty string. Reading
                                    // string() consumes the body, so it can be read only once.
                                    val errorBody = e.response()?.errorBody()?.string() ?: ""
                                    // The HTTP status, such as 404, goes along with the body to
                                    // build the error.
                                    BaseUseCase.createHttpError(errorBody, e.code())
                                }

                                is SocketTimeoutException, is UnknownHostException, is IOException -> {
                                    // SocketTimeoutException and UnknownHostException are
                                    // IOException subclasses, so every I/O failure lands here.
                                    NetworkError()
                                }

                                is CafeErrorCompatException -> {
                                    // The wrapped throwable is copied over so the cause is kept.
                                    CafeErrorCompatError().apply { throwable = e.throwable }
                                }

                                else -> CafeError()
                            }
                        ),
                        null
                    )
                )
            }
    }
}
