package com.kakao.keditor.plugin.list

import android.text.SpannableStringBuilder

/**
 * Holds a list item's editable styled text and an optional selection range; clearSelection sets
 * both ends of the range back to null.
 */
data class TextListItemContent(
    var text: SpannableStringBuilder = SpannableStringBuilder(""),
    var selectionStart: Int? = null,
    var selectionEnd: Int? = null,
) {

    fun clearSelection() {
        selectionStart = null
        selectionEnd = null
    }
}
