package net.daum.android.cafe.v5.presentation.screen.ocafe.main

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeLoadingBar

/**
 * [OcafeMainListScreen]의 당겨서 새로고침(Pull-to-refresh) 영역에 기본 색상의 로딩바를 표시하는 합성 가능 람다.
 */
internal val OcafeMainListScreenLambda1: @Composable BoxScope.() -> Unit = {
    CafeLoadingBar()
}
