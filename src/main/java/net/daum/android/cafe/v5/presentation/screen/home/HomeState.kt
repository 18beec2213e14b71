package net.daum.android.cafe.v5.presentation.screen.home

import androidx.compose.material3.w0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
fun rememberHomeState(
    colors: w0,
    layoutState: HomeLayoutState,
    backgroundColor: Color,
    showBanner: Boolean,
    isTablet: Boolean,
    onTopThemeChanged: (Boolean) -> Unit,
): HomeState {
    // backgroundColor and showBanner are not remember keys, so changes to them alone keep the old
    // HomeState with its first values.
    val state = remember(layoutState, colors, isTablet) {
        HomeState(layoutState, colors, backgroundColor, showBanner, isTablet)
    }

    // 내비게이션 테마(야간 여부)가 바뀔 때마다 부모에게 알림
    LaunchedEffect(state.isNavThemeNight()) {
        onTopThemeChanged(state.isNavThemeNight())
    }

    return state
}
