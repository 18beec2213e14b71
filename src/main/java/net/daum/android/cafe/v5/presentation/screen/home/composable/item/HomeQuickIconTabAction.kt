/*
 * Callable tab-tap handler that first reports the chosen quick-icon type, then scrolls the pager
 * to the tapped index.
 */
package net.daum.android.cafe.v5.presentation.screen.home.composable.item

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconType

internal class HomeQuickIconTabAction(
    private val onTypeSelected: (HomeQuickIconType) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
) : (Int, HomeQuickIconType) -> Unit {
    override fun invoke(index: Int, item: HomeQuickIconType) {
        onTypeSelected(item)

        // scrollToPage suspends, so it runs in the supplied scope after the type callback has
        // already fired.
        coroutineScope.launch {
            pagerState.scrollToPage(index)
        }
    }
}
