/*
 * Shows the string resource selector_cancel as a headlineSmall Text, coloured with the theme's
 * onTertiaryContainer colour.
 */
package com.kakao.kandinsky.selector

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun SingleImageSelectorCancelLabel() {
    // stringResource resolves against the current locale and configuration on each composition.
    val text = stringResource(id = R.string.selector_cancel)
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onTertiaryContainer,
        style = MaterialTheme.typography.headlineSmall
    )
}
