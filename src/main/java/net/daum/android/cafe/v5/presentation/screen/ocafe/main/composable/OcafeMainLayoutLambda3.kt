/*
 * Row content showing one text; its RowScope receiver lets OcafeMainRow accept it as its content
 * lambda.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val OcafeMainLayoutLambda3: @Composable RowScope.() -> Unit = {
    Text(text = "테이블")
}
