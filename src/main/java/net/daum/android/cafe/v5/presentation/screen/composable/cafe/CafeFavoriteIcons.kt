package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.favorite.FavoriteState

/**
 * The favorite button's star: filled for a favorite table (subscribed or not), empty otherwise.
 * The button itself carries the spoken description.
 */
@Composable
fun FavoriteIcon(favoriteState: FavoriteState) {
    Icon(
        painter = painterResource(if (favoriteState.isFavorite) R.drawable.ic_24_favorite_on else R.drawable.ic_24_favorite_off),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = Modifier.size(24.dp),
    )
}

/**
 * The favorite row's mark in the favorite popup menu: whether the table is a favorite now.
 */
@Composable
fun FavoriteMenuItemContent(state: FavoriteState) {
    FavoriteIcon(state)
}

/**
 * The subscribe row's mark in the favorite popup menu: whether new posts are notified now.
 */
@Composable
fun SubscribeMenuItemContent(state: FavoriteState) {
    Icon(
        painter = painterResource(if (state.isSubscribed) R.drawable.ic_24_alarm_on else R.drawable.ic_nav_44_alarm_off),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = Modifier.size(24.dp),
    )
}
