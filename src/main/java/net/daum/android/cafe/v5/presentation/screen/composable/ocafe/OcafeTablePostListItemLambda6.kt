/*
 * Builds a full-width OcafeTablePostListItem, filling its slots with the sibling lambdas: icon,
 * title, table name, info and end count.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val OcafeTablePostListItemLambda6: @Composable () -> Unit = {
    OcafeTablePostListItem(
        modifier = Modifier.fillMaxWidth(),
        iconContent = OcafeTablePostListItemLambda1,
        titleContent = OcafeTablePostListItemLambda2,
        tableNameContent = OcafeTablePostListItemLambda3,
        infoContents = OcafeTablePostListItemLambda4,
        endContent = OcafeTablePostListItemLambda5,
    )
}
