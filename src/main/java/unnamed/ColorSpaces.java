/*
 * Converts a colour space between the Android framework type and the Compose type, in both
 * directions, by delegating each direction to ColorSpaceConverter.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaces {
    public static final ColorSpace toAndroidColorSpace(androidx.compose.ui.graphics.colorspace.ColorSpace composeColorSpace) {
        return ColorSpaceConverter.androidColorSpace(composeColorSpace);
    }

    public static final androidx.compose.ui.graphics.colorspace.ColorSpace toComposeColorSpace(ColorSpace colorspace) {
        return ColorSpaceConverter.composeColorSpace(colorspace);
    }
}
