/*
 * Embeds the View-based main tab bar in Compose through AndroidView at full width, and can mark
 * one tab as selected. The preview shows the bar inside the app theme with no tab chosen.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import net.daum.android.cafe.widget.cafelayout.tabbar.main.CafeMainTabBarComposeView
import unnamed.MainTabClickListener

@Composable
fun BottomMainTabBar(tab: MainTab? = null) {
    // The factory runs only when the view is created, so tab is read at that point; there is no
    // update block to apply later values.
    AndroidView(
        factory = { context ->
            CafeMainTabBarComposeView(context)
                .apply {
                    // No screen handles the taps itself here, so every tap goes to the bar's
                    // default handling.
                    buttonClickHandler = MainTabClickListener { _, _, _ -> false }
                    if (tab != null) {
                        // copy replaces only selectedTab and keeps the rest of the bar's state.
                        state = state.copy(selectedTab = tab)
                    }
                }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}

@Preview
@Composable
fun BottomMainTabBarPreview() {
    CafeTheme {
        Column {
            BottomMainTabBar()
        }
    }
}
