package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

/**
 * [transformWithState]에서 사용되는 내부 collector.
 *
 * 각 값을 수신할 때 [BaseViewModel.handleCommonError]가 `true`를 반환하면
 * [BaseViewModel.showLoadingDialog]를 `false`로 업데이트하고,
 * 결과 값을 부모 콜렉터로 전달한다.
 */
@PublishedApi
internal class TransformWithStateCollector(
    private val collector: FlowCollector<CafeAsyncState<*>>,
    private val viewModel: BaseViewModel,
    private val errorHandleParam: ErrorHandleParam,
) : FlowCollector<CafeAsyncState<*>> {

    override suspend fun emit(value: CafeAsyncState<*>) {
        // 에러시 공통 처리 및 로딩다이얼로그 해제
        if (value is CafeAsyncState.Error.Ocafe<*>) {
            val api: CafeStateError.Api? = viewModel.extractCommonApiError(value)
            // The loading dialog is hidden only when a common API error is found and
            // handleCommonError reports it handled.
            if (api != null && viewModel.handleCommonError(api, errorHandleParam)) {
                viewModel.emit(viewModel.showLoadingDialog, false)
            }
        }
        // Every value, including errors, is always passed downstream; the error handling above
        // only adds side effects.
        collector.emit(value)
    }
}
