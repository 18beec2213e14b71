/*
 * Notifies onSelected of the tab, then animates pagerState to targetPage; as a () -> Unit, an
 * instance can serve directly as a callback.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common.pager

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 탭 선택을 알리고 해당 페이지로 스크롤한다.
 */
class PageScrollAction(
    val onSelected: (id: String) -> Unit,
    val tab: String,
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val targetPage: Int,
) : () -> Unit {
    override fun invoke() {
        onSelected(tab)
        // Launched, not awaited, so invoke returns before the scroll finishes.
        scope.launch { pagerState.animateScrollToPage(targetPage) }
    }
}
