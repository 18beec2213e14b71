/*
 * Maps each pager page index to a selected flag, true only when the index equals the pager's
 * current page, and hands the orientation, that flag and the index to the shared movable content.
 */
package com.kakao.kandinsky.designsystem.common

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import com.kakao.kandinsky.designsystem.theme.Orientation

internal class ItemSliderPagerContent(
    private val movableContent: @Composable (Orientation, Boolean, Int) -> Unit,
    private val orientation: Orientation,
    private val pagerState: PagerState,
) : @Composable PagerScope.(Int) -> Unit {
    companion object {
        fun isCurrentPage(it: Int, state: PagerState): Boolean {
            return it == state.currentPage
        }
    }

    @Composable
    override fun invoke(pagerScope: PagerScope, it: Int) {
        // derivedStateOf recomputes on currentPage changes, but a page recomposes only when its
        // own flag flips, for example page 3 when currentPage moves from 2 to 3.
        val isSelected = remember { derivedStateOf { isCurrentPage(it, pagerState) } }
        movableContent(orientation, isSelected.value, it)
    }
}
