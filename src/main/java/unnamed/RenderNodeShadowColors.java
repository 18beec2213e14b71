/*
 * A singleton that forwards reads and writes of the ambient and spot shadow colors straight to a
 * given RenderNode. Colors are passed as ARGB ints.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeShadowColors {

    public static final RenderNodeShadowColors INSTANCE = new RenderNodeShadowColors();

    public final int getAmbientShadowColor(RenderNode RenderNode) {
        return RenderNode.getAmbientShadowColor();
    }

    public final int getSpotShadowColor(RenderNode RenderNode) {
        return RenderNode.getSpotShadowColor();
    }

    public final void setAmbientShadowColor(RenderNode RenderNode, int i) {
        RenderNode.setAmbientShadowColor(i);
    }

    public final void setSpotShadowColor(RenderNode RenderNode, int i) {
        RenderNode.setSpotShadowColor(i);
    }
}
