/*
 * Forwards a post-article click to the activity's onClickPostArticle handler.
 */
package net.daum.android.cafe.activity.write.article

internal class PostArticleClick(private val activity: WriteArticleActivity) : () -> Unit {
    override fun invoke() = activity.onClickPostArticle()
}
