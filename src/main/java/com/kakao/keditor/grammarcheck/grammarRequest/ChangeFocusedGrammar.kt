/*
 * Request that moves focus from previous, which may be null, to the current grammar error.
 */
package com.kakao.keditor.grammarcheck.grammarRequest

import com.kakao.keditor.grammarcheck.KeditorGrammarError

data class ChangeFocusedGrammar(
    val previous: KeditorGrammarError?,
    val current: KeditorGrammarError,
) : GrammarRequest
