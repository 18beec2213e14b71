/*
 * Shows the cancel label in the saved-signature app bar, styled with the theme's
 * onSecondaryContainer color and headlineSmall typography. As an AppBarScope extension, it can
 * only be called inside that scope.
 */
package com.kakao.kandinsky.signature.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kakao.kandinsky.signature.R
import unnamed.AppBarScope

@Composable
fun AppBarScope.SavedSignatureCancelText() {
    Text(
        text = stringResource(R.string.saved_signature_cancel),
        color = MaterialTheme.colorScheme.onSecondaryContainer,
        style = MaterialTheme.typography.headlineSmall
    )
}
