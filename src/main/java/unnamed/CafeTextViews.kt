/*
 * TextView extensions: text is copied into a SpannableString that WebLinkAnnotator annotates with
 * web links, optionally after installing CafeLinkMovementMethod. An ellipsis check compares
 * laid-out and full text, and a filter setter installs NewlineFilter.
 */
@file:JvmName("CafeTextViews")

package unnamed

import android.text.InputFilter
import android.text.SpannableString
import android.widget.TextView
import net.daum.android.cafe.util.linkable.CafeLinkMovementMethod
import net.daum.android.cafe.util.linkable.WebLinkAnnotator

fun TextView.initTextWithCafeLinkify(text: CharSequence, finding: Boolean = false) {
    val appContext = this.context
    this.movementMethod = CafeLinkMovementMethod.getInstance(appContext)
    this.setTextWithCafeLinkify(text, finding)
}

fun TextView.isEllipsized(): Boolean {
    val text = this.layout?.text?.toString()
    // With no layout yet, null never equals the text, so this returns true.
    return text != this.text.toString()
}

fun TextView.setEnterFilter(doneAction: () -> Unit) {
    filters = arrayOf<InputFilter>(NewlineFilter(doneAction))
}

fun TextView.setTextWithCafeLinkify(text: CharSequence, finding: Boolean = false) {
    val builder = SpannableString(text)
    WebLinkAnnotator.addWebLinks(builder, true, finding)
    this.text = builder
}
