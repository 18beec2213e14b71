/*
 * Stacks two OcafeMainCard instances and one OcafeMainRow in a Column, filled by the text lambdas
 * from the neighbouring files, so both card paddings and the row can be compared.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val OcafeMainLayoutLambda4: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Padding comes from cardPaddingValues(hidden = true); the second card keeps its default
        // contentPadding.
        OcafeMainCard(
            contentPadding = OcafeMainLayoutDefaults.cardPaddingValues(hidden = true),
            body = OcafeMainLayoutLambda1
        )
        OcafeMainCard(
            body = OcafeMainLayoutLambda2
        )
        OcafeMainRow(
            content = OcafeMainLayoutLambda3
        )
    }
}
