/*
 * Runs the editor's grammar check and reports its outcomes as one-off events on grammarCheckEvent.
 * grammarCheckAsync sends the text through the use case and calls onComplete on success or API
 * error. It then either hands found errors back to the editor or emits NoGrammarError or
 * GrammarCheckFail. When the checker closes, RevisionDone is emitted only if every error was
 * checked, and the view is updated either way.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write.grammarcheck

import com.kakao.keditor.plugin.itemspec.grammarcheck.GrammarCheckResponse
import com.kakao.keditor.plugin.pluginspec.grammarcheck.GrammarChecker

import net.daum.android.cafe.v5.domain.model.request.OtableGrammarCheckRequestModel
import net.daum.android.cafe.v5.domain.usecase.GrammarCheckUseCase
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class OtableGrammarCheckViewModel(
    private val grammarCheckUseCase: GrammarCheckUseCase
) : CafeStateViewModel(), GrammarChecker {

    private val _grammarCheckEvent: CafeEventFlow<GrammarCheckEvent> = CafeFlow.sharedFlow()
    val grammarCheckEvent: CafeEventFlow<GrammarCheckEvent> get() = _grammarCheckEvent

    override fun grammarCheckAsync(
        checkString: String,
        onGrammarErrorFound: (GrammarCheckResponse) -> Unit,
        onComplete: () -> Unit
    ) {
        launch {
            // Each ampersand becomes a space before sending, so "a&b" is checked as "a b".
            val requestModel = OtableGrammarCheckRequestModel(
                checkString.replace("&", " ")
            )

            grammarCheckUseCase(requestModel)
                .onSuccess { response ->
                    onComplete()
                    // 에디터에서 사용하는 객체로 변환
                    val grammarCheckResponse = response.toKeGrammarCheckResponse()

                    // Errors reach the editor only when the converted response has sentences and
                    // flags an error; otherwise the user gets NoGrammarError.
                    if (grammarCheckResponse.sentences != null && grammarCheckResponse.hasGrammarError) {
                        onGrammarErrorFound(grammarCheckResponse)
                    } else {
                        emit(grammarCheckEvent, GrammarCheckEvent.NoGrammarError)
                    }
                }
                .onError { _: CafeStateError.Api ->
                    onComplete()
                    emit(grammarCheckEvent, GrammarCheckEvent.GrammarCheckFail)
                    true
                }.collectWithState()
        }
    }

    override fun onGrammarCheckerClosed(
        checkedAllGrammarErrors: Boolean,
        applyResultToView: () -> Unit
    ) {
        if (checkedAllGrammarErrors) {
            // tryEmit does not suspend, so it works here outside a coroutine.
            grammarCheckEvent.tryEmit(GrammarCheckEvent.RevisionDone)
        }
        applyResultToView()
    }
}
