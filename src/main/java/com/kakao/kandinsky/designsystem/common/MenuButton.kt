/*
 * Menu buttons that show a 28 dp icon above a small text label in a fixed 50 by 48 dp box, either
 * as a plain click button or as a toggle. Both public composables wrap a KD button with colors
 * from KDButtonDefaults and render the same shared content.
 */
package com.kakao.kandinsky.designsystem.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Internal, so code elsewhere in the module can line up with the button width; the height stays
 * private.
 */
internal val MenuButtonWidth = 50.dp
private val MenuButtonHeight = 48.dp

@Composable
private fun DefaultIconTextContent(
    @DrawableRes
    iconResource: Int,
    title: String,
) {
    // Unspecified means no content color is provided here, so the icon falls back to the secondary
    // color and the label to onSurface; any other value colors both.
    val selectedOrEnableColor = LocalContentColor.current
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Icon(
            painter = painterResource(iconResource),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = if (selectedOrEnableColor != Color.Unspecified) selectedOrEnableColor else MaterialTheme.colorScheme.secondary,
        )
        Spacer(Modifier.height(3.dp))
        Text(
            text = title,
            color = if (selectedOrEnableColor == Color.Unspecified) MaterialTheme.colorScheme.onSurface else selectedOrEnableColor,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun MenuIconTextButton(
    @DrawableRes
    iconResource: Int,
    title: String,
    onClick: () -> Unit,
) {
    // The disabled background is left Unspecified rather than given a theme color.
    KDIconButton(
        onClick = onClick,
        modifier = Modifier.size(width = MenuButtonWidth, height = MenuButtonHeight),
        colors = KDButtonDefaults.buttonColors(
            disabledBackgroundColor = Color.Unspecified
        )
    ) {
        DefaultIconTextContent(iconResource, title)
    }
}

@Composable
fun MenuIconTextToggleButton(
    @DrawableRes
    iconResource: Int,
    title: String,
    checked: Boolean,
    onClick: () -> Unit,
) {
    // The new checked value is dropped, so the caller must flip its own state in onClick and pass
    // it back through checked.
    KDIconToggleButton(
        checked = checked,
        onCheckedChange = { onClick() },
        modifier = Modifier.size(width = MenuButtonWidth, height = MenuButtonHeight),
        colors = KDButtonDefaults.toggleButtonColors(
            containerColor = Color.Unspecified,
            disabledCheckedContainerColor = MaterialTheme.colorScheme.primary
        )
    ) {
        DefaultIconTextContent(iconResource, title)
    }
}
