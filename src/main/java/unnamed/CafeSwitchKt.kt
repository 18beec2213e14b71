/*
 * Shows a themed on/off switch, with an optional text label placed before it in a vertically
 * centred row. The caller owns the checked state and gets each change through onCheckedChange.
 * Every state uses theme colours and has no border, and the switch is drawn smaller than the
 * standard size.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
public fun CafeSwitch(
    modifier: Modifier = Modifier,
    text: String = "",
    textStyle: TextStyle = LocalTextStyle.current,
    enabled: Boolean = true,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The label and its 4 dp end padding are left out when the text is empty, so the row then
        // holds only the switch.
        if (text.isNotEmpty()) {
            Text(
                text = text,
                modifier = Modifier
                    .padding(end = 4.dp),
                style = textStyle
            )
        }

        // With onCheckedChange null, Material3 makes the switch not toggleable, so it only shows
        // the state it is given.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.scale(0.76f),
            thumbContent = {},
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = CafeTheme.colors.icWhite,
                checkedTrackColor = CafeTheme.colors.icRed,
                checkedBorderColor = Color.Transparent,
                uncheckedThumbColor = CafeTheme.colors.icWhite,
                uncheckedTrackColor = CafeTheme.colors.ic2,
                uncheckedBorderColor = Color.Transparent,
                disabledCheckedThumbColor = CafeTheme.colors.icWhite,
                disabledCheckedTrackColor = CafeTheme.colors.icRedDisable30,
                disabledCheckedBorderColor = Color.Transparent,
                disabledUncheckedThumbColor = CafeTheme.colors.icWhite,
                disabledUncheckedTrackColor = CafeTheme.colors.icDisable,
                disabledUncheckedBorderColor = Color.Transparent
            )
        )
    }
}
