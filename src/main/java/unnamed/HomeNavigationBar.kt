package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * The home's navigation bar over the top content: the cafe logo, the search button (drawn
 * emphasized while the search tooltip is due, as on the my-cafe tab) and the settings button with a
 * dot while a setting is new. It has no background of its own: the caller's modifier gives it the
 * haze of the list once the top collapses. Icons and text are light on a dark top.
 */
@Composable
fun HomeNavigationBar(
    isDark: Boolean,
    showNewBadge: Boolean,
    showSearchTooltip: Boolean,
    actions: HomeScreenActions,
) {
    val contentColor = if (isDark) CafeTheme.colors.typeOnlyWhite else CafeTheme.colors.typeOnlyBlack
    CafeNavigationBar(
        backgroundColor = Color.Transparent,
        contentColor = contentColor,
        isVisible = true,
        content = {
            Image(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(width = 58.dp, height = 23.dp),
                painter = painterResource(R.drawable.ic_logo_cafe),
                contentDescription = stringResource(R.string.home_navigation_logo),
            )
        },
        navigationBarBody = { Spacer(modifier = Modifier.weight(1f)) },
        navigationBar = {
            CafeNavigationIconButton(
                painter = painterResource(R.drawable.ic_nav_44_search),
                contentDescription = stringResource(
                    if (showSearchTooltip) R.string.home_navigation_search_tooltip else R.string.home_navigation_search
                ),
                tint = contentColor,
                isSelected = showSearchTooltip,
                onClick = actions::onSearchClick,
            )
            Box {
                CafeNavigationIconButton(
                    painter = painterResource(R.drawable.ic_nav_44_setting),
                    contentDescription = stringResource(R.string.home_navigation_setting),
                    tint = contentColor,
                    onClick = actions::onSettingClick,
                )
                if (showNewBadge) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 10.dp, end = 10.dp)
                            .size(5.dp)
                            .background(CafeTheme.colors.icRed, CircleShape),
                    )
                }
            }
        },
    )
}
