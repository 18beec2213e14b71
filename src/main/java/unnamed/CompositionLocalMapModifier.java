/*
 * A modifier node that pushes a CompositionLocalMap onto the layout node it belongs to. It does
 * this on attach and again on each setMap.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.Modifier;

public final class CompositionLocalMapModifier extends Modifier.Node {
    public static final int $stable = 8;
    public CompositionLocalMap map;

    public final CompositionLocalMap getMap() {
        return this.map;
    }

    public final void setMap(CompositionLocalMap compositionLocalMap) {
        this.map = compositionLocalMap;
        // Applied immediately, so a change while attached takes effect without waiting for another
        // attach.
        DelegatableNodeKt.requireLayoutNode(this).setCompositionLocalMap(compositionLocalMap);
    }

    public CompositionLocalMapModifier(CompositionLocalMap map) {
        super();
        this.map = map;
    }

    @Override
    public void onAttach() {
        DelegatableNodeKt.requireLayoutNode(this).setCompositionLocalMap(this.map);
    }
}
