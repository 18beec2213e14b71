/*
 * Draw handler that forwards each draw call to the wrapped Compose IndicationInstance, which
 * paints the indication into the given ContentDrawScope; a getter also exposes the instance.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.foundation.IndicationInstance;

public final class IndicationDrawer2 implements DrawHandler {
    public final IndicationInstance indication;

    public IndicationDrawer2(IndicationInstance indicationDrawer) {
        this.indication = indicationDrawer;
    }

    @Override // unnamed.DrawHandler
    public void draw(ContentDrawScope drawContentScope) {
        this.indication.drawIndication(drawContentScope);
    }

    public final IndicationInstance getIndicationInstance() {
        return this.indication;
    }
}
