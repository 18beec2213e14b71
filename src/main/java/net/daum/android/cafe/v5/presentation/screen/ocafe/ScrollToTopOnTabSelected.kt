/*
 * When the OCAFE main tab is selected, scrolls the list back to the top, or reloads the home item
 * list if the list is already there.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.presentation.screen.composable.util.CafeScrollableState
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

internal class ScrollToTopOnTabSelected(
    private val state: CafeScrollableState,
    private val fragment: OcafeMainFragment,
) {
    suspend operator fun invoke(tab: MainTab) {
        if (tab == MainTab.OCAFE) {
            // Example: with the list scrolled down, a first OCAFE selection scrolls up and a
            // second one refetches; selections of other tabs are ignored.
            if (state.isScrollToTop()) {
                fragment.ocafeViewModel.fetchHomeItemList()
            } else {
                state.scrollTop()
            }
        }
    }
}
