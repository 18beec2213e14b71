/*
 * Declares a callback that draws an indication into a ContentDrawScope.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface IndicationDrawer {
    void drawIndication(ContentDrawScope drawContentScope);
}
