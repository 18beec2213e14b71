/*
 * Shows the profile guide screen in the Compose preview, with every passed callback a no-op
 * lambda.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.profileguide

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun OlderOcafeProfileGuideScreenPreview() {
    OcafeProfileGuideScreen(
        {},
        {}
    ) {}
}
