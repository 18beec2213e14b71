package com.kakao.kandinsky.designsystem.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kakao.kandinsky.designsystem.theme.Orientation
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * 실제 슬라이더 UI를 렌더링하는 컴포저블입니다.
 *
 * 페이저, 토스트, 중앙 고정 테두리, 선택 상태 동기화를 하나의 [Box] 안에서 조합합니다.
 *
 * @param orientation 가로(Horizontal)/세로(Vertical) 전환을 위해 [key]로 감싸야 하는 방향 값
 * @param pagerState 페이저의 현재 페이지/드래그 상태
 * @param onSelected 목표 페이지가 선택 인덱스와 다를 때 (드래그 여부, 목표 페이지)로 호출되는 콜백
 * @param absoluteSizeContent 절대 크기 항목을 그리는 내용
 * @param relativeSizeContent 상대 크기 항목을 그리는 내용
 * @param selectedIndex 외부에서 보유한 현재 선택 인덱스
 * @param isDragging 사용자가 드래그 중인지 여부 상태
 * @param showToast 토스트 노출 여부 상태
 * @param getToastMessage 페이지 인덱스별 토스트 메시지 제공자
 */
internal class ItemSliderContent(
    private val orientation: Orientation,
    private val pagerState: PagerState,
    private val onSelected: (Boolean, Int) -> Unit,
    private val absoluteSizeContent: @Composable (Boolean, Int) -> Unit,
    private val relativeSizeContent: @Composable (Boolean, Int) -> Unit,
    private val selectedIndex: Int,
    private val isDragging: State<Boolean>,
    private val showToast: MutableState<Boolean>,
    private val getToastMessage: (Int) -> String,
) : @Composable BoxScope.() -> Unit {

    @Composable
    override fun invoke(boxScope: BoxScope) {
        with(boxScope) {
            key(orientation) { // 방향별로 페이저 그룹을 구분
                Pager(orientation, pagerState, onSelected, absoluteSizeContent, relativeSizeContent)
            }
            // 스크롤 중에 토스트 메시지 표시 (전환 애니메이션 없음)
            AnimatedVisibility(
                showToast.value,
                modifier = Modifier.align(Alignment.Center),
                enter = EnterTransition.None,
                exit = ExitTransition.None,
            ) {
                // An empty message shows nothing, so pages without a label show no toast even
                // while scrolling.
                getToastMessage(pagerState.currentPage).takeIf { it.isNotEmpty() }?.let { message ->
                    ToastMessage(message)
                }
            }

            // Fixed frame at the center that marks the selected slot. Pages scroll underneath it.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(ItemWidth)
                    .border(1.dp, MaterialTheme.colorScheme.onSurface, ItemShape),
            )

            // Runs again whenever the outer selection changes. The scroll is skipped while the
            // user is scrolling, so an outside update cannot fight an active drag. The index is
            // clamped to 0 so that a negative selection, such as -1 for none, lands on the first
            // page.
            LaunchedEffect(selectedIndex) {
                // 스크롤 중이 아니고 목표 페이지가 다른 경우에만 스크롤
                if (!pagerState.isScrollInProgress &&
                    pagerState.targetPage != selectedIndex
                ) {
                    pagerState.animateScrollToPage(selectedIndex.coerceAtLeast(0))
                }
            }

            // Reports the pager's target back through onSelected only when it differs from
            // selectedIndex. Together with the effect above, this keeps the two from calling each
            // other in a loop.
            LaunchedEffect(isDragging.value, pagerState.targetPage) {
                // 선택된 아이템과 타겟 아이템이 다른 경우를 동기화
                if (selectedIndex != pagerState.targetPage) {
                    onSelected(isDragging.value, pagerState.targetPage)
                }
            }
            // 스크롤 중에는 토스트 표시, 스크롤이 멈추면 300ms 뒤에 토스트를 지움
            LaunchedEffect(pagerState.isScrollInProgress) {
                if (pagerState.isScrollInProgress) {
                    showToast.value = true
                } else {
                    // When scrolling stops, the toast stays up for 300ms. If scrolling resumes
                    // first, this effect is cancelled and the toast is not hidden.
                    delay(300)
                    // Makes sure a cancelled effect never clears the flag after a new scroll has
                    // already set it again.
                    ensureActive()
                    showToast.value = false
                }
            }
        }
    }
}
