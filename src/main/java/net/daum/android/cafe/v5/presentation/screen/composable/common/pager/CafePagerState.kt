package net.daum.android.cafe.v5.presentation.screen.composable.common.pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.NonCancellable

/**
 * 반복 자동스크롤 상태제어
 *
 * @param itemCount 페이지 아이템 개수
 * @param autoScrollTime 자동 스크롤 시간 (밀리초 단위)
 * @param animationSpec 스크롤 애니메이션 사양
 * @return 자동 스크롤 되는 PagerState
 */
@Composable
fun rememberInfiniteLoopPagerState(
    itemCount: Int,
    autoScrollTime: Long = 2_000L,
    animationSpec: AnimationSpec<Float> = spring(),
): PagerState {
    // A large fixed page count makes the pager look endless; with 2-second steps it takes over
    // nine hours to run out of pages.
    val itemMaxCount = 32767
    val state = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { itemMaxCount }
    )
    LaunchedEffect(Unit) {
        // 중간 지점 이후 itemCount 의 배수가 되는 페이지에서 시작
        var initPage = itemMaxCount / 2
        // With itemCount zero the modulo throws, and a negative itemCount is never checked, so
        // callers must pass a positive count.
        while (initPage % itemCount != 0) {
            initPage++
        }
        state.scrollToPage(initPage)
    }
    // Keyed on currentPage, so a manual swipe restarts the loop and the next auto step waits a
    // full autoScrollTime.
    LaunchedEffect(state.currentPage) {
        launch {
            delay(autoScrollTime)
            while (true) {
                // NonCancellable: the page change partway through the animation restarts this
                // effect, which must not cut the running animation short.
                withContext(NonCancellable) {
                    // Stops advancing at the last page instead of wrapping back around.
                    if (state.currentPage + 1 in 0..itemMaxCount)
                        state.animateScrollToPage(state.currentPage + 1, animationSpec = animationSpec)
                }
                delay(autoScrollTime)
            }
        }
    }
    return state
}
