/*
 * Renders a sample of two ItemSlider composables stacked in a fixed 200 by 300 dp box. Both
 * sliders read and write one remembered integer, so moving either slider recomposes both with the
 * same coordinates. Private helpers map an index to a label and write new values into the shared
 * state. Frame and label slots come from lambdas declared once in this file, and empty defaults
 * are provided for callers that need no slot content.
 */
package com.kakao.kandinsky.designsystem.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Indices 0 to 2 get their own label, and any other index, including a negative one, falls through
 * to the last label.
 */
private fun sliderLabel(index: Int): String = when (index) {
    0 -> "토스트"
    1 -> "테스트"
    2 -> "코스트"
    else -> "고스트"
}

private fun itemLabel(index: Int): String = when (index) {
    0 -> "토스트"
    1 -> "테스트"
    2 -> "코스트"
    else -> "고스트"
}

/**
 * isFixed is ignored here, and writing intValue schedules recomposition of every reader of this
 * state.
 */
private fun updateFirstSliderValue(
    state: MutableIntState,
    isFixed: Boolean,
    value: Int,
) {
    state.intValue = value
}

private fun updateSecondSliderValue(
    state: MutableIntState,
    isFixed: Boolean,
    value: Int,
) {
    state.intValue = value
}

internal val firstSliderFrameContent: @Composable ((Boolean, Int) -> Unit) = { _, _ ->
    Box(modifier = Modifier.fillMaxSize().background(color = Color.Blue))
}

internal val firstSliderLabelContent: @Composable ((Boolean, Int) -> Unit) = { _, value ->
    Text(text = value.toString())
}

internal val secondSliderFrameContent: @Composable ((Boolean, Int) -> Unit) = { _, _ ->
    Box(modifier = Modifier.fillMaxSize().background(color = Color.Blue))
}

internal val secondSliderLabelContent: @Composable ((Boolean, Int) -> Unit) = { _, value ->
    Text(text = value.toString())
}

internal val itemSliderSample: @Composable (() -> Unit) = {
    Box(
        modifier = Modifier.size(width = 200.dp, height = 300.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Both sliders below share this one state, so moving one also moves the other.
        val coordinates = remember { mutableIntStateOf(0) }

        ItemSlider(
            indexFromEnd = 10,
            coordinates = coordinates.intValue,
            onCoordinatesUpdate = remember {
                { isFixed: Boolean, value: Int -> updateFirstSliderValue(coordinates, isFixed, value) }
            },
            sliderContent = remember { { index: Int -> sliderLabel(index) } },
            labelContent = firstSliderLabelContent,
            frameContent = firstSliderFrameContent
        )

        ItemSlider(
            indexFromEnd = 10,
            coordinates = coordinates.intValue,
            onCoordinatesUpdate = remember {
                { isFixed: Boolean, value: Int -> updateSecondSliderValue(coordinates, isFixed, value) }
            },
            sliderContent = remember { { index: Int -> itemLabel(index) } },
            labelContent = secondSliderLabelContent,
            frameContent = secondSliderFrameContent,
        )
    }
}

// Empty default slot contents.
internal val defaultLabelContent: @Composable ((Boolean, Int) -> Unit) = { _, _ ->
}

/**
 * This default has the same (Boolean, Int) shape as firstSliderFrameContent, so it can fill
 * frameContent while drawing nothing.
 */
internal val defaultFrameContent: @Composable ((Boolean, Int) -> Unit) = { _, _ ->
}

internal val defaultIndexLeadingContent: @Composable ((Int) -> Unit) = { _ ->
}

internal val defaultIndexTrailingContent: @Composable ((Int) -> Unit) = { _ ->
}
