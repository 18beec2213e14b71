/*
 * Click callback with no arguments that drafts the article, passing on the finish flag fixed at
 * construction.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Lambda

internal class DraftArticleClick(private val activity: WriteArticleActivity, private val shouldFinish: Boolean) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.draftArticle(shouldFinish)
    }
}
