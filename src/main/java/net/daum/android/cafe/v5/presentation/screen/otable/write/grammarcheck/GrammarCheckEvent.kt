/*
 * Outcomes of a grammar check that the writing screen reacts to.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write.grammarcheck

enum class GrammarCheckEvent {
    NoGrammarError,
    GrammarCheckFail,
    RevisionDone
}
