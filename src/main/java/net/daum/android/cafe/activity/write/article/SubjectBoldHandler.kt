/*
 * Keeps the bold toggle button and the bold styling of the subject field in step with the bold
 * flag.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Lambda

import net.daum.android.cafe.activity.write.article.span.CafeSubjectBoldStyleSpan

import titlestyle.ArticleTitleSpanner

internal class SubjectBoldHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isBold: Boolean) {
        // The button's selected state follows the flag first; the bold span is then added to or
        // removed from the subject text.
        activity.binding.btnSubjectBold.isSelected = isBold
        if (isBold) {
            ArticleTitleSpanner.setStyleSpan(activity.binding.subjectField, CafeSubjectBoldStyleSpan())
        } else {
            ArticleTitleSpanner.removeStyleSpan(activity.binding.subjectField, CafeSubjectBoldStyleSpan())
        }
    }
}
