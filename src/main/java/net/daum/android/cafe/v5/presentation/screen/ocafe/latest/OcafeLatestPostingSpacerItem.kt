/*
 * Supplies a fixed vertical gap as a ready-made lazy-list item lambda, so a list builder can pass
 * it straight to an item call.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.latest

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 최신글 리스트용 스페이서 아이템
 *
 * 10dp 높이의 간격을 제공합니다.
 */
internal object OcafeLatestPostingSpacerItem {
    /**
     * Held as an object val, so every use shares this one lambda instance.
     */
    val content: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(10.dp)) }
}
