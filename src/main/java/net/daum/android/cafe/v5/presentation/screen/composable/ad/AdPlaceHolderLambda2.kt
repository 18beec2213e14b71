/*
 * Lets AdPlaceHolder be invoked through this object's call operator.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ad

import androidx.compose.runtime.Composable

internal object AdPlaceHolderLambda2 {
    @Composable
    operator fun invoke() {
        AdPlaceHolder()
    }
}
