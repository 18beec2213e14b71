package com.kakao.keditor.plugin.itemspec.paragraph

import com.kakao.keditor.plugin.paragraph.TextItem

/**
 * A text item whose text the grammar checker checks; each subclass says which strings of it are
 * checked.
 */
abstract class GrammarCheckTextItem(
    hasPendingFocus: Boolean = false
) : TextItem(hasPendingFocus) {

    /** The strings of this item that are sent to the grammar check. */
    abstract fun parseGrammarCheckTexts(): List<String>
}
