/*
 * Request that carries changeText as replacement text for the given grammar error.
 */
package com.kakao.keditor.grammarcheck.grammarRequest

import com.kakao.keditor.grammarcheck.KeditorGrammarError

data class EditGrammarText(
    val error: KeditorGrammarError,
    val changeText: String,
) : GrammarRequest
