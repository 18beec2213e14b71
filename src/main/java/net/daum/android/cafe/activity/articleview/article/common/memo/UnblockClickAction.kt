/*
 * Forwards an unblock click on a comment to the adapter's unblock listener, which is read at click
 * time; nothing happens when none is set.
 */
package net.daum.android.cafe.activity.articleview.article.common.memo

import net.daum.android.cafe.model.Comment

private class UnblockClickAction(
    private val adapter: MemoAdapter,
) : Function1<Comment, Unit> {
    override fun invoke(comment: Comment) {
        val listener = adapter.unblockListener
        if (listener != null) {
            listener.onUnblockClick(comment)
        }
    }
}
