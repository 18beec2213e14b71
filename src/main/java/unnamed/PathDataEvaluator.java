/*
 * Interpolates between two arrays of path nodes for an Android animator, filling one reused array
 * node by node at fraction f.
 */
package unnamed;

import android.animation.TypeEvaluator;
import androidx.compose.ui.graphics.vector.PathNode;

public final class PathDataEvaluator implements TypeEvaluator {

    public PathNode[] currentNodes;

    public PathNode[] evaluate(float f, PathNode[] fromNodes, PathNode[] toNodes) {
        // Endpoints that cannot morph into each other go to Logger3.fail and yield null.
        if (!PathNodeUtils.canMorph(fromNodes, toNodes)) {
            Logger3.fail("Can't interpolate between two incompatible pathData");
            return null;
        }
        // currentNodes is kept while it still matches fromNodes, so later frames are written in
        // place; each returned array is overwritten by the next evaluate call.
        if (!PathNodeUtils.canMorph(this.currentNodes, fromNodes)) {
            this.currentNodes = PathNodeUtils.deepCopyNodes(fromNodes);
        }
        for (int i = 0; i < fromNodes.length; i++) {
            this.currentNodes[i].interpolatePathDataNode(fromNodes[i], toNodes[i], f);
        }
        return this.currentNodes;
    }

    @Override // android.animation.TypeEvaluator
    public Object evaluate(float f, Object from, Object to) {
        return evaluate(f, (PathNode[]) from, (PathNode[]) to);
    }
}
