/*
 * Used as a layout-change listener: when the bottom edge moves up, it dismisses the soft input
 * overlay and clears the subject's selected colour. It reads the overlay from a shared Ref on each
 * call and skips the dismiss when that Ref holds null.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Ref

import net.daum.android.cafe.activity.write.article.util.softinput.SoftInputOverlay

internal class SoftInputLayoutListener(
    private val softInputOverlay: Ref.ObjectRef<SoftInputOverlay>,
    private val activity: WriteArticleActivity
) : (Int, Int, Int, Int, Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val raised = bottom < oldBottom
        val lowered = oldBottom < bottom
        // Only reacts when the bottom edge has moved up.
        if (raised != lowered && !lowered) {
            softInputOverlay.element?.dismiss()
            activity.setSubjectColorSelected(false)
        }
    }
}
