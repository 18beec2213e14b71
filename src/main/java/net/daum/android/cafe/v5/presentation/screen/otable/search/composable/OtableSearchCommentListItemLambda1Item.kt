/*
 * A stateless singleton click handler for CommentSearchItem that ignores its argument; the sample
 * comment item uses it.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search.composable

import net.daum.android.cafe.activity.search.result.post.CommentSearchItem

@Suppress("ktlint:standard:function-naming")
internal object OtableSearchCommentListItemLambda1Item : (CommentSearchItem) -> Unit {
    override fun invoke(item: CommentSearchItem) { }
}
