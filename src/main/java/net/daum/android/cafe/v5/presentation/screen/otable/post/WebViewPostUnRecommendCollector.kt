/*
 * Forwards each collected un-recommend flag for the post, unchanged, to the fragment's web view
 * update.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import kotlinx.coroutines.flow.FlowCollector

internal class WebViewPostUnRecommendCollector(private val fragment: OtablePostFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.updateWebViewPostUnRecommend(value)
    }
}
