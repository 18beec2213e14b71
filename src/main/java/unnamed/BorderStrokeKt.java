/*
 * Builds a Compose BorderStroke of the given width whose brush is a SolidColor of the packed
 * color.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.SolidColor;

public abstract class BorderStrokeKt {
    public static final BorderStroke BorderStroke_cXLIe8U(float width, long color) {
        return new BorderStroke(width, new SolidColor(color, null), null);
    }
}
