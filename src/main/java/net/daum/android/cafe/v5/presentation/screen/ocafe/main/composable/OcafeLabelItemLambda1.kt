package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.cafe.v5.presentation.model.OcafeLabel

/**
 * Stacks two label items top to bottom so the forms with and without top padding can be compared.
 */
internal val OcafeLabelItemLambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The first item uses topPadding = true with a long repeated name, which tests wrapping.
        OcafeMainLabelItem(
            topPadding = true,
            label = OcafeLabel(
                name = "실시간 인기 테이블 pos == 0 실시간 인기 테이블 pos == 0 실시간 인기 테이블 pos == 0",
                type = OcafeLabel.ActionType.POPULAR_TABLE
            ),
            onLabelClick = {

            }
        )
        // The second item uses topPadding = false with a short name.
        OcafeMainLabelItem(
            topPadding = false,
            label = OcafeLabel(
                name = "실시간 인기 테이블 pos > 0",
                type = OcafeLabel.ActionType.POPULAR_TABLE
            ),
            onLabelClick = {

            }
        )
    }
}
