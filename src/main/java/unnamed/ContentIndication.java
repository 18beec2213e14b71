/*
 * Indication instance that draws the content unchanged with no extra visual effect, shared as one
 * INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.foundation.IndicationInstance;

public final class ContentIndication implements IndicationInstance {
    public static final ContentIndication INSTANCE;

    static {
        INSTANCE = new ContentIndication();
    }

    @Override
    public void drawIndication(ContentDrawScope contentDrawScope) {
        // Drawing only the content adds no press or focus overlay.
        contentDrawScope.drawContent();
    }
}
