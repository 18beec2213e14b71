/*
 * Builds a LazyListState that, while the screen is resumed and auto-scroll is on, advances a saved
 * index every interval and scrolls the list to follow it. The first effect runs the timer and
 * writes scrollIndex. The second effect reacts to each new index by scrolling.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common.lazy

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

@Composable
fun rememberCafeAutoScrollLazyListState(
    lastIndex: Int,
    firstIndex: Int,
    autoScrollEnabled: Boolean,
    autoScrollInterval: Long = 2000,
    scrollValue: Float,
    scrollDuration: Int = 500,
): LazyListState {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val lazyListState = rememberLazyListState()
    var scrollIndex by rememberSaveable { mutableIntStateOf(0) }
    // Number of start positions the index cycles through, e.g. firstIndex 0 and lastIndex 4 give
    // 5, so the index runs 0..4.
    val lastStartIndex = lastIndex - firstIndex + 1

    LaunchedEffect(key1 = lifecycle, key2 = autoScrollEnabled) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Each resume first restores the saved position.
            lazyListState.scrollToItem(index = scrollIndex)

            if (!autoScrollEnabled) return@repeatOnLifecycle
            delay(autoScrollInterval)
            // Advance the index cyclically after each interval
            while (true) {
                // After lastStartIndex - 1 the index wraps to 0, which makes the second effect
                // jump back to the start.
                scrollIndex = (scrollIndex + 1) % lastStartIndex
                if (!autoScrollEnabled) return@repeatOnLifecycle
                delay(autoScrollInterval)
            }
        }
    }
    LaunchedEffect(key1 = scrollIndex) {
        if (scrollIndex == 0) {
            lazyListState.scrollToItem(index = scrollIndex)
        } else {
            // Scrolls a relative pixel amount, not to an item index.
            lazyListState.animateScrollBy(
                value = scrollValue,
                animationSpec = tween(durationMillis = scrollDuration)
            )
        }
    }
    return lazyListState
}
