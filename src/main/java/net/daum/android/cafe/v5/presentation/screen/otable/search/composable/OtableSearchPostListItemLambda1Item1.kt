/*
 * A stateless singleton item-click handler for PostSearchItem that ignores its argument; the
 * sample post item passes it.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search.composable

import net.daum.android.cafe.activity.search.result.post.PostSearchItem

@Suppress("ktlint:standard:function-naming")
internal object OtableSearchPostListItemLambda1Item1 : (PostSearchItem) -> Unit {
    override fun invoke(item: PostSearchItem) { }
}
