/*
 * Orders nodes by z-index, ascending. A node with z-index 0 that is a p instance with a null
 * parent state ranks as -1, which places it before other zero-index nodes.
 */
package unnamed;

import java.util.Comparator;
import androidx.compose.ui.ZIndexNode;

public final class ZIndexComparator implements Comparator {
    public static final ZIndexComparator INSTANCE = new ZIndexComparator();

    public int compare(ZIndexNode a, ZIndexNode b) {
        // Example: such a p node against a plain node at 0 compares -1 with 0, so it sorts first;
        // against a node at -2 it still sorts after.
        return Float.compare(a.getZIndex() == 0.0f && (a instanceof androidx.compose.animation.p) && ((androidx.compose.animation.p) a).getParentState() == null ? -1.0f : a.getZIndex(), b.getZIndex() == 0.0f && (b instanceof androidx.compose.animation.p) && ((androidx.compose.animation.p) b).getParentState() == null ? -1.0f : b.getZIndex());
    }

    @Override
    public int compare(Object a, Object b) {
        return compare((ZIndexNode) a, (ZIndexNode) b);
    }
}
