/*
 * Builds the text field size modifier after checking the min and max line counts, and turns
 * measured heights into a pixel height for a given number of lines.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class TextFieldSizeKt {
    // Derives the pixel height for the given line count from three measured heights.
    public static final int _access$computeHeightFromThreeLines(float firstHeight, float secondHeight, float thirdHeight, int lines) {
        int maxTrailingLines = 1;
        if (lines != 1) {
            if (lines != Integer.MAX_VALUE) {
                // For two or more lines the height is first + second * (lines - 2) + third, e.g.
                // heights 10, 30, 50 with 3 lines give 10 + 30 + 50 = 90.
                int middleLines = lines - 2;
                int trailingLines = lines - 1;
                return PixelMath.ceilToIntPx(thirdHeight * (trailingLines <= 1 ? trailingLines : maxTrailingLines) + (secondHeight * (middleLines < 0 ? 0 : middleLines) + firstHeight));
            }
            // A line count of Integer.MAX_VALUE comes back unchanged instead of computing a
            // height.
            return Integer.MAX_VALUE;
        }
        // For one line the height is first + third - second, e.g. 10 + 50 - 30 = 30, rounded up to
        // whole pixels.
        return PixelMath.ceilToIntPx(firstHeight + thirdHeight - secondHeight);
    }

    public static final Modifier textFieldSize(Modifier modifier2, androidx.compose.ui.text.y originalTextStyle, TextLayoutCallback onTextLayout, int minLines, int maxLines, boolean singleLine) {
        // The line counts are validated before the modifier element is created.
        TextFieldValidator.validateMinMaxLines(minLines, maxLines);
        return modifier2.then(new TextFieldSizeModifier(originalTextStyle, minLines, maxLines, singleLine, onTextLayout));
    }
}
