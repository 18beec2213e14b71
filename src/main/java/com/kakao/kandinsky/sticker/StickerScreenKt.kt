/*
 * Builds the sticker screen from the view model's state, collected with lifecycle awareness. A tab
 * bar switches sticker groups, finishes, or removes all stickers, and a list shows the current
 * group's stickers. Each tab bar action logs a click event before calling the matching state
 * handler, which it reads from uiState.value at tap time. One-off view model events are routed to
 * onEvent or onBack.
 */
package com.kakao.kandinsky.sticker

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.kakao.kandinsky.base.ConsumeEvent
import com.kakao.kandinsky.designsystem.common.RotatableScreen
import com.kakao.kandinsky.sticker.ui.StickerList
import com.kakao.kandinsky.sticker.ui.StickerTabBar
import com.kakao.kdtracker.KDTracker

@Composable
internal fun StickerScreen(
    model: StickerViewModel,
    onEvent: (StickerEvent) -> Unit,
    onBack: () -> Unit,
) {
    val uiState = model.uiState.collectAsStateWithLifecycle()

    // System back runs the same finish handler as the tab bar's complete action but logs no click.
    BackHandler { uiState.value.onFinish() }

    RotatableScreen(onChangedContentBounds = uiState.value.onChangedContentBounds) {
        StickerTabBar(
            groupList = uiState.value.groupList,
            selectedGroup = uiState.value.selectStickerGroup,
            onSelectStickerGroup = {
                KDTracker.clickEvent("sticker-tab", it.name)
                uiState.value.onSelectStickerGroup(it)
            },
            onFinish = {
                KDTracker.clickEvent("footer", "complete-sticker")
                uiState.value.onFinish()
            },
            onClickRemoveAll = {
                KDTracker.clickEvent("sticker-tab", "removeall")
                uiState.value.onClickRemoveAll()
            },
        )

        // The selected group's size type sets how the list sizes its items.
        StickerList(
            items = uiState.value.itemList,
            selectedSizeType = uiState.value.selectStickerGroup.sizeType,
            onSelectSticker = uiState.value.addSticker,
        )
    }

    model.event.ConsumeEvent(onEvent, onBack)
}
