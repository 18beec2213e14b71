/*
 * Turns the repository's "more page" stream for a category into a flow of async states: a Loading
 * state first, then one Success state per loaded value, and an Error state if loading fails. The
 * repository flow is collected through SuccessStateCollector, which wraps each value. The first
 * catch rethrows, so the second catch converts the failure into a CafeError.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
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
 * 카테고리 오테이블 더보기 API
 */
class GetCategoryOtablesMorePageUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    operator fun invoke(
        nextPage: Int,
        tableIds: List<Long>,
    ): Flow<CafeAsyncState<OtableCategoryTablesResultModel>> {
        // The cast and the repository call run when invoke is called, not when the flow is
        // collected, so anything they throw escapes invoke instead of becoming an Error state.
        val categoryOtablesMorePage = (repository as OcafeRepositoryImpl)
            .getCategoryOtablesMorePage(nextPage, tableIds)
        // Each value from the repository flow becomes CafeAsyncState.Success(value) before it
        // reaches the collector.
        return flow<CafeAsyncState<OtableCategoryTablesResultModel>> {
            categoryOtablesMorePage.collect(SuccessStateCollector(this))
        }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { e ->
                // 예외 종류에 따라 CafeError로 변환한 뒤 Error 상태로 내보낸다
                val error: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code(),
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Keeps the wrapped throwable so the compat error still carries the
                        // original cause.
                        throwable = e.throwable
                    }
                    else -> CafeError()
                }
                // Emitting inside catch completes the flow normally. Collectors therefore see
                // Loading, then any Success states, then at most one Error with null data.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
