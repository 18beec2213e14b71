/*
 * Requests swapping the item's text between start and end, at innerIndex, for changeText.
 */
package com.kakao.keditor.plugin.itemspec.grammarcheck

import com.kakao.keditor.plugin.itemspec.paragraph.GrammarCheckTextItem

internal class ReplaceText(
    val item : GrammarCheckTextItem,
    val innerIndex : Int = 0,
    val start : Int,
    val end : Int,
    val changeText : String
) : GrammarViewRequest(item)
