/*
 * Turns the repository's post-count flow for one profile into UI states: Loading first, then a
 * Success holding each count emitted upstream, or a single Error that ends the flow. Failures are
 * sorted by type: HTTP failures become an error built from the status code and body; any
 * IOException, including timeouts and unknown hosts, becomes a NetworkError; compat exceptions
 * keep their inner throwable; anything else becomes a plain CafeError.
 */
package net.daum.android.cafe.v5.domain.usecase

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
import net.daum.android.cafe.v5.domain.model.OcafeProfileLookupModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 오카페 프로필의 작성글 수를 가져오는 UseCase
 */
class GetOcafeProfilePostCountUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {

    /**
     * Profile id and table id from the lookup model are passed through unchanged.
     */
    operator fun invoke(lookupInfo: OcafeProfileLookupModel): Flow<CafeAsyncState<Int>> {
        // The repository must be an OcafeRepositoryImpl. The cast runs when invoke is called,
        // outside the flow, so a ClassCastException here is not turned into an Error state.
        return (repository as OcafeRepositoryImpl).getOcafeProfilePostCount(
                lookupInfo.profileId,
                lookupInfo.tableId,
            )
            .map<Int, CafeAsyncState<Int>> { CafeAsyncState.Success(it) }
            .onStart {
                // Emitted before upstream is collected, so collectors always see Loading before
                // any result.
                emit(CafeAsyncState.Loading(null))
            }
            .catch { throw it }
            .catch { throwable ->
                emit(
                    CafeAsyncState.Error(
                        CafeStateError.error(
                            when (throwable) {
                                is HttpException -> {
                                    // Falls back to an empty body when there is no response or no
                                    // error body.
                                    val errorBody = throwable.response()?.errorBody()?.string() ?: ""
                                    BaseUseCase.createHttpError(errorBody, throwable.code())
                                }

                                is SocketTimeoutException,
                                is UnknownHostException,
                                is IOException,
                                    -> NetworkError()

                                is CafeErrorCompatException -> CafeErrorCompatError().apply {
                                    // Carries the wrapped cause over, so the error state keeps the
                                    // original throwable, not the wrapper.
                                    this.throwable = throwable.throwable
                                }

                                else -> CafeError()
                            }
                        ),
                        null,
                    )
                )
            }
    }
}
