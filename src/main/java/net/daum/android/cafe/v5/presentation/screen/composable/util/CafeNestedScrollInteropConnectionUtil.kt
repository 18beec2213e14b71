/*
 * Rounds Compose offsets away from zero and flips their sign for view dispatch, so 2.1 becomes -3.
 * Also remembers a bridge per view.
 */
@file:JvmName("CafeNestedScrollInteropConnectionKt")

package net.daum.android.cafe.v5.presentation.screen.composable.util

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalView
import kotlin.math.ceil
import kotlin.math.floor

/**
 * offset를 NestedScroll에 넘길때는 음수로 전달해야 목록이 스크롤된다.
 */
fun Float.composeToViewOffset(): Int = this.let { if (it >= 0) ceil(it) else floor(it) }.toInt() * -1

/**
 * Keyed only on view, so a canScroll lambda that changes later is ignored until the view changes.
 */
@Composable
fun rememberCafeNestedScrollInteropConnection(
    view: View = LocalView.current,
    canScroll: () -> Boolean = { true },
): NestedScrollConnection {
    return remember(view) {
        CafeNestedScrollInteropConnection(view, canScroll = canScroll)
    }
}
