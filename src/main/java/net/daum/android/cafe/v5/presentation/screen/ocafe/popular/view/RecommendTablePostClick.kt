/*
 * Wraps a listener and one recommend-table post as a no-argument function, so invoking it reports
 * a click on that post.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.popular.view

import net.daum.android.cafe.v5.presentation.model.RecommendTablePost
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.OcafeMainAdapter

private class RecommendTablePostClick(
    private val listener: OcafeMainAdapter.Listener,
    private val post: RecommendTablePost,
) : () -> Unit {
    override fun invoke() {
        listener.onClickPostInRecommendTable(post)
    }
}
