/*
 * Predicate over character styles that matches only StyleSpan instances styled exactly BOLD, so
 * BOLD_ITALIC and every other span type return false.
 */
package net.daum.android.cafe.activity.cafe.search.content.list

import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan

private object SearchItemViewCommentGetContentText1 : (CharacterStyle) -> Boolean {
    override fun invoke(it: CharacterStyle): Boolean {
        return if (it is StyleSpan) {
            it.style == Typeface.BOLD
        } else {
            false
        }
    }
}
