package net.daum.android.cafe.v5.presentation.screen.otable.home.latest.composable

import androidx.compose.runtime.Composable
import net.daum.android.cafe.v5.presentation.model.LatestPostItem

// Ad list item rendered with a placeholder ad.
internal object OtableLatestAdListItemLambda1 {

    /**
     * Renders the ad item with a placeholder ad, so it has no real ad content to display.
     */
    @Composable
    fun invoke() {
        // The placeholder is created fresh on each call instead of being remembered across
        // recompositions.
        OtableLatestAdListItem(
            item = LatestPostItem.AdItem.Placeholder()
        )
    }

}
