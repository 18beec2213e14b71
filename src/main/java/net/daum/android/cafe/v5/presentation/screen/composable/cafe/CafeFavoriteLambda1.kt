/*
 * Places three CafeFavoriteButton instances side by side, one for each FavoriteState: subscribed,
 * unsubscribed and none.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import net.daum.android.cafe.favorite.FavoriteState

@Composable
fun CafeFavoriteLambda1() {
    // The buttons appear from the start edge in the order they are called.
    Row(horizontalArrangement = Arrangement.Start) {
        CafeFavoriteButton(favoriteState = FavoriteState.Favorite.Subscribed)
        CafeFavoriteButton(favoriteState = FavoriteState.Favorite.UnSubscribed)
        CafeFavoriteButton(favoriteState = FavoriteState.None)
    }
}
