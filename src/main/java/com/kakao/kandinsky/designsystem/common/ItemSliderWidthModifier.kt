package com.kakao.kandinsky.designsystem.common

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 아이템 슬라이더의 셀 크기를 지정하는 Modifier입니다.
 *
 * 가로 크기는 78dp로 고정하고, 세로 크기는 부모에 꽉 채웁니다.
 */
internal val ItemSliderWidthModifier: @Composable Modifier.() -> Modifier = {
    width(78.dp)
        .fillMaxHeight()
}
