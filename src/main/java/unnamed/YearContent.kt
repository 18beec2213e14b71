/*
 * Draws one year label centered in a full-width box, coloring its text with the color that
 * DatePickerColors.yearContentColor gives for the flags y1, y2 and y3.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign

@Composable
internal fun YearContent(text: String, colors: DatePickerColors, y1: Boolean, y2: Boolean, y3: Boolean) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // clearAndSetSemantics with an empty block strips the text's own semantics, so
        // accessibility services get nothing from this label.
        Text(
            text = text,
            modifier = Modifier.clearAndSetSemantics { },
            color = colors.yearContentColor(y1, y2, y3).value,
            textAlign = TextAlign.Center
        )
    }
}
