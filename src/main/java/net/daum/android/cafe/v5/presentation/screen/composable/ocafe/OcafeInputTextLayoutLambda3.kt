/*
 * Shows one Text read from a string resource at composition. It takes no parameters, so its output
 * changes only with the resources.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.daum.android.cafe.R

internal object OcafeInputTextLayoutLambda3 {
    @Composable
    operator fun invoke() {
        Text(text = stringResource(id = R.string.OcafeCreateOtableActivity_guide_for_create_table_description))
    }
}
