package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class IndicationDrawer2 implements DrawHandler {
    public final IndicationDrawer indication;

    public IndicationDrawer2(IndicationDrawer indicationDrawer) {
        this.indication = indicationDrawer;
    }

    @Override // unnamed.DrawHandler
    public void draw(ContentDrawScope drawContentScope) {
        this.indication.drawIndication(drawContentScope);
    }

    public final IndicationDrawer getIndicationInstance() {
        return this.indication;
    }
}
