/*
 * Draws the ico_50_plus_circle_g drawable as an Image. It is declared as an extension on w0_2, so
 * it can only be invoked where a w0_2 receiver is in scope.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.w0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import net.daum.android.cafe.R

internal object OcafeInputTextLayoutLambda2 {
    @Composable
    operator fun w0_2.invoke() {
        Image(
            painter = painterResource(id = R.drawable.ico_50_plus_circle_g),
            contentDescription = "",
        )
    }
}
