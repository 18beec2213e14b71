/*
 * Request that names one grammar error to remove, sent as a GrammarRequest.
 */
package com.kakao.keditor.grammarcheck.grammarRequest

import com.kakao.keditor.grammarcheck.KeditorGrammarError

data class RemoveGrammarError(
    val error: KeditorGrammarError,
) : GrammarRequest
