package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.cafe.v5.presentation.model.OcafeLabel

/**
 * Stacks two label items top to bottom so the hidden and shown forms can be compared.
 */
internal val OcafeLabelItemLambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The first item uses hidden = true with a long repeated name, which tests wrapping and
        // the position-zero case.
        OcafeMainLabelItem(
            hidden = true,
            label = OcafeLabel(
                name = "실시간 인기 테이블 pos == 0 실시간 인기 테이블 pos == 0 실시간 인기 테이블 pos == 0",
                type = OcafeLabel.ActionType.POPULAR_TABLE
            ),
            onClick = {

            }
        )
        // The second item uses hidden = false with a short name, for any later position.
        OcafeMainLabelItem(
            hidden = false,
            label = OcafeLabel(
                name = "실시간 인기 테이블 pos > 0",
                type = OcafeLabel.ActionType.POPULAR_TABLE
            ),
            onClick = {

            }
        )
    }
}
