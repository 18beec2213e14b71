package net.daum.android.cafe.activity.cafe.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.daum.android.cafe.R
import unnamed.BottomTabBarScope
import unnamed.CafeBottomTabBar
import unnamed.CafeBottomTextButton
import unnamed.CafeHomeBottomTabBarState

/** The buttons of the cafe home's (and the board list's) bottom tab bar. */
enum class CafeHomeBottomTabBarButton { Search, Join, Write, Refresh }

/**
 * The cafe home's bottom tab bar: search, join (for a guest) or write, and refresh; nothing while
 * the state is hidden. (unnamed/CafeHomeBottomTabBarKt.java is its compiled form.)
 */
@Composable
fun CafeHomeBottomTabBar(
    tabBarState: CafeHomeBottomTabBarState,
    bottomTabBarScope: BottomTabBarScope,
    onClick: (CafeHomeBottomTabBarButton) -> Unit,
) {
    if (!tabBarState.isVisible) return
    CafeBottomTabBar(bottomTabBarScope, onClick = {}) {
        CafeBottomTextButton(this, text = stringResource(R.string.TabBar_button_search)) {
            onClick(CafeHomeBottomTabBarButton.Search)
        }
        // A guest gets the join button in place of the write button.
        if (tabBarState.isGuest) {
            CafeBottomTextButton(this, text = stringResource(R.string.join)) {
                onClick(CafeHomeBottomTabBarButton.Join)
            }
        } else {
            CafeBottomTextButton(this, text = stringResource(R.string.write), enabled = tabBarState.writeEnabled) {
                onClick(CafeHomeBottomTabBarButton.Write)
            }
        }
        CafeBottomTextButton(this, text = stringResource(R.string.TabBar_button_refresh)) {
            onClick(CafeHomeBottomTabBarButton.Refresh)
        }
    }
}
