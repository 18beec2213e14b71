/*
 * Applies a chosen title color: after refreshing color accessibility, it either clears all subject
 * color spans and resets the button, or turns the color code into a color int used for both the
 * button swatch and a new subject color span.
 */
package net.daum.android.cafe.activity.write.article

import com.kakao.keditor.plugin.attrs.text.ColorType

import kotlin.jvm.internal.Lambda

import net.daum.android.cafe.activity.write.article.span.CafeSubjectTextColorSpan

import titlestyle.ArticleTitleSpanner

internal class SubjectColorHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (ColorType) -> Unit {
    override fun invoke(colorType: ColorType) {
        activity.updateTitleColorAccessibility()
        if (ColorType.CLEAR == colorType) {
            activity.binding.btnSubjectColor.setColor(0)
            val spannable = activity.binding.subjectField.text
            // Spans are collected across the whole text, from 0 to its length, and each one is
            // removed in turn.
            spannable.getSpans(0, spannable.length, CafeSubjectTextColorSpan::class.java)?.forEach {
                ArticleTitleSpanner.removeStyleSpan(activity.binding.subjectField, it)
            }
        } else {
            // The same parsed value is used for the button and the span, so the swatch matches the
            // title text.
            val color = ArticleTitleSpanner.parseArticleTitleColor(activity, colorType.colorCode, true)
            activity.binding.btnSubjectColor.setColor(color)
            ArticleTitleSpanner.setStyleSpan(activity.binding.subjectField, CafeSubjectTextColorSpan(color))
        }
    }
}
