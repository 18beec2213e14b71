/*
 * Wraps checked sentences; hasGrammarError is true when any result's etype isn't NO_ERROR, and
 * false when sentences is null or empty.
 */
package com.kakao.keditor.plugin.itemspec.grammarcheck

import java.io.Serializable

data class GrammarCheckResponse(
    val sentences: List<SentenceGrammarCheck>?
) : Serializable {
    val hasGrammarError: Boolean get() {
        val flattenResults = sentences?.flatMap { it.result } ?: return false
        return flattenResults.isNotEmpty() && flattenResults.any { it.etype != NO_ERROR }
    }
}
