/*
 * Loads the post for the view model's table and post, optionally resyncing night mode with the
 * system theme first. It then runs the get-post use case with the view type reference, search
 * context and night-mode flag, sending errors to the lazy handler and success to
 * LoadPostCollector.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import kotlinx.coroutines.CoroutineScope
import unnamed.SystemTheme
import net.daum.android.cafe.v5.domain.model.ErrorHandleParam

internal class LoadPostAction(
    private val resetIsNightMode: Boolean,
    private val vm: OtablePostViewModel,
    private val finishViewOnError: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Must precede the use case call, which reads isNightMode.value as a request argument.
        if (resetIsNightMode) vm.emit(vm.isNightMode, SystemTheme.isNightMode())
        with(vm) {
            getPostUseCase(
                tableId,
                postId,
                viewType.reference,
                searchContext,
                isNightMode.value,
            )
                .onError(lazyHolder)
                .onSuccess(LoadPostCollector(vm))
                .launchInScopeWithState(ErrorHandleParam.finishViewOnError(finishViewOnError))
        }
    }
}
