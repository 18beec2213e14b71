/*
 * Registers a private Compose preview that draws OcafeCreateOtableStep2InputInfoScreenPreview over
 * a background in the IDE tooling.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun OcafeCreateOtableStep2InputInfoScreenPreviewLambda() {
    OcafeCreateOtableStep2InputInfoScreenPreview()
}
