package com.kakao.keditor.grammarcheck.grammarChecker

/**
 * Runs an asynchronous grammar check on a string, reports errors through callbacks, and decides
 * how closing the checker is applied.
 */
interface GrammarChecker {

    /**
     * Request code for ActivityResult API.
     * Return value can be null if you use this grammar checker.
     */
    val requestCode: Int?
        get() = null

    /**
     * Request grammar error API async.
     *
     * @param checkString Grammar error checking text
     * @param onGrammarErrorFound Listener called when error found from API.
     * It will be called one more the grammar error found
     * @param onComplete Listener called when async API calling is complete.
     * It will be called when API returned value or raise exception.
     */
    fun grammarCheckAsync(
        checkString: String,
        onGrammarErrorFound: (GrammarCheckResponse) -> Unit,
        onComplete: () -> Unit
    )

    /**
     * Generally, you do show Toast to show some additional Info when user close the error check dialog,
     * But sometimes you can show some UI like Activity when user close this. So provide this method
     * to interact with UI of this grammar checker closed.
     *
     * @param checkedAllGrammarErrors Flag that tells grammar error check dialog user viewed all
     * of the grammar error.
     * @param applyResultToView Method called when user viewed all of error.
     */
    fun onGrammarCheckerClosed(checkedAllGrammarErrors: Boolean, applyResultToView: () -> Unit) {
        // By default the result is applied whether or not the user viewed every error.
        // Implementations can override this to show extra UI first, and must call
        // applyResultToView themselves if they still want the result applied.
        applyResultToView()
    }
}
