package com.kakao.keditor.plugin.paragraph

import com.kakao.keditor.plugin.itemspec.paragraph.GrammarCheckTextItem

/**
 * 단일 텍스트를 가진 TextItem
 * @param hasPendingFocus 포커스 요청 여부
 */
abstract class SingleTextItem(
    hasPendingFocus: Boolean = false
) : GrammarCheckTextItem(hasPendingFocus) {

    /** 텍스트 리스트 반환 */
    override fun parseGrammarCheckTexts(): List<String> {
        // The whole text is checked as one string, without its spans.
        return listOf(text.toString())
    }
}
