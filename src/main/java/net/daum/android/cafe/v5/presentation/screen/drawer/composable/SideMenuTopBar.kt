/*
 * Draws a full-width top bar for a side drawer, with a close icon at the top-left and an
 * all-profiles icon at the top-right. Each 32dp icon forwards its tap to an optional callback.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable

/**
 * Both callbacks default to null, so taps do nothing until a caller supplies handlers.
 */
@Composable
fun SideMenuTopBar(
    modifier: Modifier = Modifier,
    closeDrawer: (() -> Unit)? = null,
    openAllProfiles: (() -> Unit)? = null,
) {
    // Because padding comes after background, the colour also fills the 15dp and 12dp padded
    // margins.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg_1))
            .padding(vertical = 15.dp, horizontal = 12.dp)
    ) {
        // The Row is pinned to the top-right; its 12dp spacing only matters once it holds more
        // than one icon.
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        ) {
            Image(
                modifier = Modifier
                    .size(32.dp)
                    .buttonClickable(
                        onClick = {
                            openAllProfiles?.invoke()
                        }
                    ),
                painter = painterResource(R.drawable.ic_profile_all),
                contentDescription = stringResource(R.string.NavigationBar_string_button_all),
            )
        }
        // Declared after the Row, so if the two overlap on a very narrow bar, this icon is drawn
        // on top.
        Image(
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(32.dp)
                .buttonClickable(
                    onClick = {
                        closeDrawer?.invoke()
                    }
                ),
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.close),
        )
    }
}

@Preview
@Composable
private fun SideMenuTopBarPreview() {
    // Renders with no callbacks, so the preview's buttons are inert.
    SideMenuTopBar()
}
