/*
 * Renders BottomTabBar with the OTABLE_HOME sub-tab template and MainTab.OCAFE, both fixed, so
 * callers pass nothing.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import androidx.compose.runtime.Composable
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBarTemplate

@Composable
fun BottomTabBarLambda1() {
    BottomTabBar(SubTabBarTemplate.OTABLE_HOME, MainTab.OCAFE)
}
