package net.daum.android.cafe.v5.presentation.screen.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import dev.chrisbanes.haze.HazeState
import unnamed.HomeState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberHomeState(
    topAppBarState: TopAppBarState,
    hazeState: HazeState,
    defaultNavigationColor: Color,
    isExpandedNavThemeNight: Boolean,
    isCollapsedNavThemeNight: Boolean,
    onTopThemeChanged: (Boolean) -> Unit,
): HomeState {
    // defaultNavigationColor is not a remember key, so a change to it alone keeps the old HomeState
    // with its first colour; a change of either theme builds a new one.
    val state = remember(hazeState, topAppBarState, isExpandedNavThemeNight, isCollapsedNavThemeNight) {
        HomeState(hazeState, topAppBarState, defaultNavigationColor, isExpandedNavThemeNight, isCollapsedNavThemeNight)
    }

    // 내비게이션 테마(야간 여부)가 바뀔 때마다 부모에게 알림
    LaunchedEffect(state.isNavThemeNight) {
        onTopThemeChanged(state.isNavThemeNight)
    }

    return state
}
