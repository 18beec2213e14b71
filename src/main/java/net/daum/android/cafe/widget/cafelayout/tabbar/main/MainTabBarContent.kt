/*
 * Draws the main tab bar in Compose from the state of a CafeMainTabBarComposeView: whether it is
 * visible, the selected tab and the badge items. It lays out one equal-width button per MainTab
 * entry, in the enum's declaration order. A click is passed to the view's handlers together with
 * the context and whether that tab was already the selected one.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R

/**
 * The main tab bar: one button per MainTab, the selected one with its "on" icon, and a red dot on
 * the tabs whose badge is on. A click goes to the view's buttonClickHandler first; when that does
 * not handle it, to the default handler. Nothing is drawn while the bar is hidden.
 */
@Composable
fun MainTabBarContent(view: CafeMainTabBarComposeView) {
    val scope = view.state
    // Returning here emits no layout at all, not an empty row of the bar's height.
    if (!scope.isVisible) return
    // Read here, during composition, because the click lambda runs outside it and cannot read
    // LocalContext.current.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.tab_bar_height_default)),
    ) {
        // The buttons come from the enum, not from scope.items, so a tab with no item still gets a
        // button, just without a dot.
        MainTab.entries.forEach { tab ->
            val isSelected = tab == scope.selectedTab
            // If several items name the same tab, one of them with isBadgeOn is enough to show the
            // dot.
            val isBadgeOn = scope.items.any { it.tab == tab && it.isBadgeOn }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable {
                        // isSelected is the value captured at composition and tells the handler
                        // that this click is a reselect. A true return ends the chain.
                        if (!view.buttonClickHandler.onClick(context, tab, isSelected)) {
                            view.defaultClickHandler.onClick(context, tab, isSelected)
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                // This inner box wraps only the icon, so the dot is aligned to the icon's corner
                // and not to the whole cell.
                Box {
                    Image(
                        painter = painterResource(if (isSelected) tab.resourceOn else tab.resourceOff),
                        contentDescription = stringResource(tab.contentDescription),
                    )
                    if (isBadgeOn) {
                        // A 6dp dot moved 3dp right and 1dp up from the icon's top-end corner, so
                        // it sits across the icon's edge.
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .offset(x = 3.dp, y = (-1).dp)
                                .size(6.dp)
                                .background(colorResource(R.color.tabbar_badge_red), CircleShape),
                        )
                    }
                }
            }
        }
    }
}
