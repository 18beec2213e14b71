/*
 * Requests removal of one grammar error's mark, routed by its item.
 */
package com.kakao.keditor.plugin.itemspec.grammarcheck

internal data class ClearGrammarError(
    val grammarError: KeditorGrammarError
) : GrammarViewRequest(grammarError.item)
