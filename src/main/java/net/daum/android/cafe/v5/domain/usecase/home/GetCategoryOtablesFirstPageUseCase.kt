/*
 * Turns the repository's flow of first-page category tables into a stream of async states for the
 * caller. Collectors first get Loading with no data, then a Success for each upstream value. An
 * upstream exception does not propagate; instead the stream ends with one Error state that carries
 * a mapped domain error.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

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
import net.daum.android.cafe.v5.domain.model.OtableCategoryTablesResultModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

/**
 * 카테고리별 오카페 첫 페이지 조회 UseCase
 */
class GetCategoryOtablesFirstPageUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {

    operator fun invoke(
        categoryId: Int,
    ): Flow<CafeAsyncState<OtableCategoryTablesResultModel>> {
        // The repository must be an OcafeRepositoryImpl. The cast runs when invoke is called, so a
        // different implementation throws ClassCastException there, outside the flow's catch
        // handlers.
        return (repository as OcafeRepositoryImpl).getCategoryOtablesFirstPage(categoryId)
            .map<OtableCategoryTablesResultModel, CafeAsyncState<OtableCategoryTablesResultModel>> {
                CafeAsyncState.Success(it)
            }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { e ->
                // Map the failure to a domain error and emit it as an error state
                val error: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code(),
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Keeps the wrapped cause so the compat error still exposes the underlying
                        // throwable.
                        throwable = e.throwable
                    }
                    else -> CafeError()
                }
                // The error state carries null data, and the flow completes after this emission,
                // so no further Success follows.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
