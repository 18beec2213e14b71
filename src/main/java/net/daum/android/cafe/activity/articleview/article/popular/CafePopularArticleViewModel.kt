/*
 * Backs a popular-article view and hands read/unread tracking to the injected delegate through
 * interface delegation. One coroutine looks up the article's stored last-read comment id, keeps it
 * in a field, then records the article and its latest comment as read.
 */
package net.daum.android.cafe.activity.articleview.article.popular

import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.activity.popular.read.ReadUnreadDelegate
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

class CafePopularArticleViewModel(
    private val readUnreadDelegate: ReadUnreadDelegate<ReadUnreadCheckable>,
) : CafeStateViewModel(), ReadUnreadDelegate<ReadUnreadCheckable> by readUnreadDelegate {
    /**
     * Holds a default LastReadCommentId until the load's coroutine assigns it.
     */
    var previousLastReadCommentId = LastReadCommentId()

    fun loadAndUpdateLastReadCommentId(article: Article) =
        launch {
            previousLastReadCommentId =
                getPostLastCommentId(
                    ReadUnreadCheckable.createCafeParam(
                        article.grpid,
                        article.fldid,
                        article.dataid.toString(),
                    ),
                )
            // Runs after the lookup, so the field holds the id fetched before this read is
            // recorded; a null latest comment id stays null.
            insertReadPostAndComment(article.readUnreadCheckable, article.latestCmtdataid?.toString())
        }
}
