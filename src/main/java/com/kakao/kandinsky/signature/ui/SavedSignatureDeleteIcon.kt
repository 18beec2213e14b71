/*
 * Draws the saved-signature delete icon at 24dp. The Color.Unspecified tint keeps the drawable's
 * own colors, and the null contentDescription leaves the icon unannounced by accessibility
 * services.
 */
package com.kakao.kandinsky.signature.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kakao.kandinsky.signature.R

@Composable
internal fun SavedSignatureDeleteIcon() {
    Icon(
        painter = painterResource(id = R.drawable.icon_signature_delete),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = Color.Unspecified
    )
}
