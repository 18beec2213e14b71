/*
 * Exposes a window's cutout rectangles and rulers, an insets listener and the current inset
 * values.
 */
package unnamed;

import java.util.List;

public interface WindowInsetsProvider {
    ObjectList getCutoutRects();

    List<EdgeAnchors> getCutoutRulers();

    InsetsListener getInsetsListener();

    InsetsValues getInsetsValues();
}
