/*
 * Table-name slot showing fixed Korean text; OcafeTablePostListItemLambda6 passes it as
 * tableNameContent.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val OcafeTablePostListItemLambda3: @Composable () -> Unit = {
    Text(
        "카페 또는 테이블명노출",
    )
}
