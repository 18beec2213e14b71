/*
 * A no-argument function that posts the article of the given WriteArticleActivity.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Lambda

internal class PostArticleAfterUpload(private val activity: WriteArticleActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.postArticle()
    }
}
