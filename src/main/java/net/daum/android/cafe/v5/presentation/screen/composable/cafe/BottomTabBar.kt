/*
 * Embeds the View-based bottom tab bar in Compose, setting its template, its click listener and,
 * optionally, its selected main tab once, when the view is created. The preview stacks four bars,
 * one for each template, to show each layout.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.widget.cafelayout.tabbar.CafeSimpleBottomTabBar
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBarTemplate
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.TabBarClickListener

/**
 * clickListener may be null and is passed on as given; a null tab skips setMainTabSelected.
 */
@Composable
fun BottomTabBar(template: SubTabBarTemplate, tab: MainTab? = null, clickListener: TabBarClickListener? = null) {
    AndroidView(
        factory = { context ->
            CafeSimpleBottomTabBar(context)
                .apply {
                    // These settings are applied only inside the factory, so later changes to
                    // template, tab or clickListener do not reach the existing view.
                    setTemplate(template)
                    setClickListener(clickListener)
                    if (tab != null) {
                        setMainTabSelected(tab)
                    }
                }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}

@Preview
@Composable
fun BottomTabBarPreview() {
    CafeTheme {
        Column {
            BottomTabBar(template = SubTabBarTemplate.TEMPLATE_365)
            BottomTabBar(template = SubTabBarTemplate.TEMPLATE_ARTICLE)
            BottomTabBar(template = SubTabBarTemplate.TEMPLATE_BOARD)
            BottomTabBar(template = SubTabBarTemplate.TEMPLATE_BLANK)
        }
    }
}
