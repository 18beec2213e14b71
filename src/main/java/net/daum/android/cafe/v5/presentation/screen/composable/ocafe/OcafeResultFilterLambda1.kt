/*
 * Holds a composable lambda that shows one OcafeResultFilterItem inside a Column, labelled with a
 * plain AnnotatedString that has no styling spans.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

@Suppress("ktlint:standard:property-naming")
internal val `OcafeResultFilterLambda1` = @Composable {
    Column {
        OcafeResultFilterItem(text = AnnotatedString("검색결과"))
    }
}
