/*
 * Declares an asynchronous grammar check that passes each error found to a callback, then signals
 * completion.
 */
package com.kakao.keditor.plugin.pluginspec.grammarcheck

interface GrammarChecker {
    fun grammarCheckAsync(
        checkString: String,
        onGrammarErrorFound: (GrammarError) -> Unit,
        onComplete: () -> Unit
    )

    val requestCode: Int?
        get() = null

    /**
     * By default, ignores the flag and applies the result to the view at once.
     */
    fun onGrammarCheckerClosed(checkedAllGrammarErrors: Boolean, applyResultToView: () -> Unit) {
        applyResultToView.invoke()
    }
}
