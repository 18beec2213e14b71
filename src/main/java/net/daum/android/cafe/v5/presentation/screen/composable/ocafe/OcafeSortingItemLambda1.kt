/*
 * Holds a composable lambda that draws one OcafeSortingItem across the full width, labelled with a
 * fixed, unstyled AnnotatedString.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

@Suppress("ktlint:standard:property-naming")
internal val `OcafeSortingItemLambda1` = @Composable {
    OcafeSortingItem(text = AnnotatedString("글 100"), modifier = Modifier.fillMaxWidth())
}
