/*
 * Draws the end slot: the fixed count "9999" inside a Box outlined by a thin border in the line_2
 * color, used as endContent by OcafeTablePostListItemLambda6.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R

internal val OcafeTablePostListItemLambda5: @Composable () -> Unit = {
    Box(
        modifier =
            Modifier
                .border(
                    width = 0.5.dp,
                    color = colorResource(R.color.line_2),
                    shape = CircleShape,
                )
                .padding(5.dp, 12.dp),
    ) {
        Text("9999")
    }
}
