/*
 * Connects a filter intensity stored from 0 to 1 to a KDSlider that works from 0 to 100. The value
 * is multiplied by 100 for display, and slider changes are divided by 100 before they reach
 * onValueChange. The slider is active only when the filter is not the original one.
 */
package com.kakao.kandinsky.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.kakao.kandinsky.core.kdphoto.Filter
import com.kakao.kandinsky.designsystem.common.KDSlider

@Composable
internal fun FilterSlider(
    filter: Filter,
    intensity: Float,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: (Boolean, Int) -> Unit,
) {
    val onValueChangeState = remember(onValueChange) {
        { value: Float ->
            val newValue = value / 100f
            onValueChange(newValue)
        }
    }

    // The default of 100 matches an intensity of 1.0. Commit events go to onValueChangeFinished
    // unchanged.
    KDSlider(
        activeState = filter.isOriginalFilter().not(),
        value = intensity * 100f,
        onValueChangeState = onValueChangeState,
        defaultValue = 100f,
        onCommitChangeState = onValueChangeFinished,
        showValueLabel = false,
        steps = 0,
        valueRange = 0f..100f,
    )
}
