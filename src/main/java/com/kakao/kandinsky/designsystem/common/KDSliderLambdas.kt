package com.kakao.kandinsky.designsystem.common

import androidx.compose.runtime.Composable
import unnamed.dg1

// Empty default slot content.
internal val defaultKDSliderContent: @Composable (dg1.() -> Unit) = {
}
