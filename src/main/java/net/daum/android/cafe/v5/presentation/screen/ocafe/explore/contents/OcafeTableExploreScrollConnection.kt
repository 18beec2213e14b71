package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Tells the explore screen which way its list is being scrolled: onScrolled(true) when the list
 * moves down to later items, onScrolled(false) when it moves back up. It consumes nothing.
 */
class OcafeTableExploreScrollConnection(
    private val onScrolled: (Boolean) -> Unit,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (available.y < 0f) {
            onScrolled(true)
        } else if (available.y > 0f) {
            onScrolled(false)
        }
        return Offset.Zero
    }
}
