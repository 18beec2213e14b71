/*
 * Renders BottomMainTabBar with MainTab.OCAFE fixed, so callers pass no parameters.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import androidx.compose.runtime.Composable
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

@Composable
fun BottomMainTabBarLambda1() {
    BottomMainTabBar(MainTab.OCAFE)
}
