/*
 * Locates one grammar check result within a text item.
 */
package com.kakao.keditor.plugin.itemspec.grammarcheck

import com.kakao.keditor.plugin.itemspec.paragraph.GrammarCheckTextItem

data class KeditorGrammarError(
    val grammarError: SingleGrammarCheck,
    val item: GrammarCheckTextItem,
    val itemInnerIndex: Int = 0,
    var startIndex: Int,
    val length: Int = grammarError.input.length
)
