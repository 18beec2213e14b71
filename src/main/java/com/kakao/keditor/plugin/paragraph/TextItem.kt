package com.kakao.keditor.plugin.paragraph

import android.text.SpannableStringBuilder
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.attrs.Alignment
import com.kakao.keditor.plugin.attrs.item.Aligned
import com.kakao.keditor.plugin.attrs.item.NoUpdateWhenGotFocus
import com.kakao.keditor.plugin.attrs.text.ParagraphStyle

/**
 * 텍스트 정보를 가진 아이템
 */
abstract class TextItem(
    hasPendingFocus: Boolean = false
) : KeditorItem(hasPendingFocus), Aligned, NoUpdateWhenGotFocus {

    /** 정렬 방식 */
    override var alignment: Alignment = Alignment.Left

    /**
     * New text items start with ParagraphStyle5 until a style request changes it.
     */
    var paragraphStyle = ParagraphStyle.ParagraphStyle5

    /** 텍스트 정보 (SpannableStringBuilder로 관리) */
    abstract var text: SpannableStringBuilder

    /** 현재 선택된 텍스트 시작 위치 */
    abstract var selectionStart: Int

    /** 현재 선택된 텍스트 종료 위치 */
    abstract var selectionEnd: Int

    /** 현재 사용자가 선택한 텍스트 영역이 존재하는지 여부 확인 */
    fun hasSelection(): Boolean = selectionStart != -1 && selectionEnd != -1

    /** 사용자가 선택한 텍스트 영역 정보 초기화 */
    fun clearSelection() {
        // -1 marks that there is no selection; hasSelection is false if either end is -1.
        selectionStart = -1
        selectionEnd = -1
    }

    /** 텍스트 정보가 없다면 빈 상태 반환 */
    override fun isEmpty(): Boolean {
        // An item with only spans and no characters still counts as empty.
        return text.isEmpty()
    }
}
