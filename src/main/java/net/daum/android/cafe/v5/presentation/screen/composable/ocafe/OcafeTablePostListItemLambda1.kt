/*
 * Supplies a row-scoped icon slot that draws the icon_table_m drawable;
 * OcafeTablePostListItemLambda6 passes it as iconContent.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import net.daum.android.cafe.R

internal val OcafeTablePostListItemLambda1: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.icon_table_m),
        contentDescription = null,
    )
}
