/*
 * Stateless singleton that calls discardDisplayList on the given RenderNode to release its
 * recorded drawing.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeHelper {
    public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();

    public final void discardDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
