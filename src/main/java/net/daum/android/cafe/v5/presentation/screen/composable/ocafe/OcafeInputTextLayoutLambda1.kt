/*
 * Shows a single Text whose content is resolved through stringResource, so it follows the app's
 * current resource configuration.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.daum.android.cafe.R

internal object OcafeInputTextLayoutLambda1 {
    @Composable
    operator fun invoke() {
        Text(text = stringResource(id = R.string.OcafeCreateOtableActivity_please_introduce_table))
    }
}
