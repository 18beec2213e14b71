package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTabBar

@Composable
fun BottomMainTabBar(tab: MainTab? = null) {
    // The factory runs only once per composition, so a later change to tab is not applied to the
    // existing bar.
    AndroidView(
        factory = { context ->
            MainTabBar(context)
                .apply {
                    // With no tab given, the bar keeps its default selection.
                    if (tab != null) {
                        setTabSelected(tab)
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
