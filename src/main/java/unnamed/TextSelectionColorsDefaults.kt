package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color

/** Handle color with a 40% alpha copy of it as the background color. */
public val DefaultTextSelectionColors: TextSelectionColors =
    Color(0xFF4286F4).let { defaultHandleColor ->
        TextSelectionColors(
            handleColor = defaultHandleColor,
            backgroundColor = defaultHandleColor.copy(alpha = 0.4f),
        )
    }
