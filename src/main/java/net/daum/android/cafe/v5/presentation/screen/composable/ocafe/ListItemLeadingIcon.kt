package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import net.daum.android.cafe.R

/**
 * Receiver-scoped lambda, so it can only be invoked inside a BoxScope. The icon passes null as
 * its content description.
 */
internal val ListItemLeadingIcon: @Composable BoxScope.() -> Unit = @Composable {
    Icon(painterResource(R.drawable.icon_table_m), null)
}
