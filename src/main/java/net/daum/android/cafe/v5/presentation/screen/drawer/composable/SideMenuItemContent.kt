/*
 * Renders one side-menu table row of a lazy list by index, through an object shaped like a
 * composable item lambda. invoke hands the scope, index, composer and change flags straight to
 * content. content casts items[index] to SideMenuTableInfo and wraps onDrawerAction in three click
 * handlers for SideMenuTableItem. isDrawerOpened is passed through as scrollToFirst.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import net.daum.android.cafe.v5.presentation.model.SideMenuTableInfo

class SideMenuItemContent(
    private val items: List<Any?>,
    private val isDrawerOpened: Boolean,
    private val onDrawerAction: (DrawerAction) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Every item at a shown index must be a SideMenuTableInfo, or the cast throws
     * ClassCastException.
     */
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Keying remember on onDrawerAction keeps the same three handlers across
            // recompositions until that callback changes.
            SideMenuTableItem(
                sideMenuTableInfo = items[index] as SideMenuTableInfo,
                scrollToFirst = isDrawerOpened,
                onTopClick = remember(onDrawerAction) { DrawerActionFirst(onDrawerAction) },
                onTopScrollableClick = remember(onDrawerAction) { DrawerActionSecond(onDrawerAction) },
                onArticleClick = remember(onDrawerAction) { DrawerActionThird(onDrawerAction) },
            )
        }
    }

    /**
     * The arguments pass through unchanged, so the caller's composer and change flags decide what
     * content recomposes.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // A composable item lambda is compiled to a function taking the composer and change flags
        @Suppress("UNCHECKED_CAST")
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
    }
}
