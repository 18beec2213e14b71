/*
 * Keeps an item's position stable across data changes: if the key no longer sits at lastIndex, its
 * current index is looked up by key. lastIndex is kept when the key is null, the list is empty or
 * the key is not found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListKeyIndexUtil {
    public static final int findIndexByKey(ComposableNode composableNode, Object key, int lastIndex) {
        boolean keyMatches;
        if (key != null && composableNode.getItemCount() != 0) {
            // An out-of-range lastIndex counts as a mismatch and forces the key lookup.
            if (lastIndex < composableNode.getItemCount()) {
                keyMatches = Intrinsics.areEqual(key, composableNode.getKey(lastIndex));
            } else {
                keyMatches = false;
            }
            if (!keyMatches) {
                int index = composableNode.getIndex(key);
                return index == -1 ? lastIndex : index;
            }
        }
        return lastIndex;
    }
}
