/*
 * Stacks three guidance items top to bottom so the visible, hidden and position-changed forms can
 * be compared.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.cafe.v5.presentation.model.OcafeGuidance

internal val OcafeMainGuidanceItemLambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // This item is visible and has a long title, which tests wrapping.
        OcafeMainGuidanceItem(
            hidden = false,
            guidance = OcafeGuidance(
                title = "즐겨찾는 테이블이 없으시군요. 앉아 볼만한 테이블을 추천해 드릴게요. pos = 0"
            )
        )
        // This item has the same long title but sets hidden = true.
        OcafeMainGuidanceItem(
            hidden = true,
            guidance = OcafeGuidance(
                title = "즐겨찾는 테이블이 없으시군요. 앉아 볼만한 테이블을 추천해 드릴게요. pos > 0"
            )
        )
        // This item is hidden, sets positionChanged = true and has a short title; the other two
        // items leave positionChanged at its default.
        OcafeMainGuidanceItem(
            hidden = true,
            positionChanged = true,
            guidance = OcafeGuidance(
                title = "즐겨찾는 테이블이"
            )
        )
    }
}
