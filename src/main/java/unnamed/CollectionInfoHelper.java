/*
 * Fills accessibility collection info for Compose semantics nodes. setCollectionInfo uses a node's
 * explicit CollectionInfo when it has one. Otherwise, for a selectable group, it gathers the
 * children that carry a Selected property and reports them as one row or one column, as
 * isHorizontallyStacked decides. setCollectionItemInfo copies explicit item info, then, under a
 * selectable-group parent, derives the item's index among those siblings by place order.
 * hasCollectionInfo tells whether either source is present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.CollectionItemInfo;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.collections.CollectionsKt;

public abstract class CollectionInfoHelper {
    // Sums the distances between the centers of consecutive nodes and reports
    // whether the horizontal spread exceeds the vertical one.
    public static final boolean isHorizontallyStacked(ArrayList list) {
        // Lists of fewer than two nodes skip the test and return true, so a lone selectable child
        // is reported as a single row.
        if (list.size() >= 2) {
            List deltas;
            if (list.size() <= 1) {
                deltas = CollectionsBaseKt.emptyList();
            } else {
                ArrayList arrayList = new ArrayList();
                Object item = list.get(0);
                int lastIndex = CollectionsBaseKt.getLastIndex(list);
                // Walks each adjacent pair, with item as the earlier node and item2 as the next,
                // so n nodes give n-1 deltas.
                for (int i = 0; i < lastIndex; i++) {
                    Object item2 = list.get(i + 1);
                    SemanticsNode a11yNode = (SemanticsNode) item2;
                    SemanticsNode a11yNode2 = (SemanticsNode) item;
                    // A packed Offset keeps x as float bits in the high 32 bits and y in the low
                    // 32 bits. Shifting by 32 reads x, and masking with 4294967295L reads y.
                    float dx = Math.abs(Float.intBitsToFloat((int) (a11yNode2.getBoundsInRoot().getCenter_F1C5BW0() >> 32))
                            - Float.intBitsToFloat((int) (a11yNode.getBoundsInRoot().getCenter_F1C5BW0() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (a11yNode2.getBoundsInRoot().getCenter_F1C5BW0() & 4294967295L))
                            - Float.intBitsToFloat((int) (a11yNode.getBoundsInRoot().getCenter_F1C5BW0() & 4294967295L)));
                    // Repacks the absolute dx and dy the same way, so every delta is non-negative
                    // on both axes and the sum cannot cancel out.
                    arrayList.add(Offset.box_impl(Offset.constructor_impl((long) Float.floatToRawIntBits(dx) << 32
                            | Float.floatToRawIntBits(dy) & 4294967295L)));
                    item = item2;
                }
                deltas = arrayList;
            }
            long sum;
            if (deltas.size() == 1) {
                sum = ((Offset) CollectionsKt.first(deltas)).unbox_impl();
            } else {
                if (deltas.isEmpty()) {
                    InlineClassHelper.throwUnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object first = CollectionsKt.first(deltas);
                int lastIndex2 = CollectionsBaseKt.getLastIndex(deltas);
                for (int i2 = 1; i2 <= lastIndex2; i2++) {
                    long jUnbox_impl = ((Offset) deltas.get(i2)).unbox_impl();
                    first = Offset.box_impl(Offset.plus_MK_Hz9U(((Offset) first).unbox_impl(), jUnbox_impl));
                }
                sum = ((Offset) first).unbox_impl();
            }
            // Example: centers (0,0), (100,5) and (200,10) give the delta (100,5) twice, for a sum
            // of (200,10). Since y 10 < x 200, the list is horizontal. A tie counts as vertical
            // because the test is strict.
            if (!(Float.intBitsToFloat((int) (sum & 4294967295L)) < Float.intBitsToFloat((int) (sum >> 32)))) {
                return false;
            }
        }
        return true;
    }

    public static final boolean hasCollectionInfo(SemanticsNode a11yNode) {
        // True when the node declares CollectionInfo or is a selectable group, even if the group
        // has no children carrying Selected.
        return SemanticsConfigurationKt.getOrNull(a11yNode.getConfig(), SemanticsProperties.INSTANCE.getCollectionInfo()) != null || SemanticsConfigurationKt.getOrNull(a11yNode.getConfig(), SemanticsProperties.INSTANCE.getSelectableGroup()) != null;
    }

    public static final void setCollectionInfo(SemanticsNode a11yNode, AccessibilityNodeInfoCompat info) {
        CollectionInfo collectionInfo = (CollectionInfo) SemanticsConfigurationKt.getOrNull(a11yNode.getConfig(), SemanticsProperties.INSTANCE.getCollectionInfo());
        if (collectionInfo != null) {
            // An explicit CollectionInfo wins, and its row and column counts are passed through as
            // given.
            info.setCollectionInfo(CollectionInfoCompat.obtain(collectionInfo.getRowCount(), collectionInfo.getColumnCount(), false, 0));
            return;
        }
        ArrayList arrayList = new ArrayList();
        if (SemanticsConfigurationKt.getOrNull(a11yNode.getConfig(), SemanticsProperties.INSTANCE.getSelectableGroup()) != null) {
            List<SemanticsNode> replacedChildren$ui = a11yNode.getReplacedChildren$ui();
            int size = replacedChildren$ui.size();
            for (int i = 0; i < size; i++) {
                SemanticsNode a11yNode2 = replacedChildren$ui.get(i);
                // contains tests for presence, so a child counts whether its Selected value is
                // true or false.
                if (a11yNode2.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) {
                    arrayList.add(a11yNode2);
                }
            }
        }
        // With no such children, no collection info is set at all.
        if (!arrayList.isEmpty()) {
            boolean isHorizontal = isHorizontallyStacked(arrayList);
            // Horizontal gives 1 row by n columns; otherwise n rows by 1 column. For example,
            // three selectable children side by side become 1 by 3.
            info.setCollectionInfo(CollectionInfoCompat.obtain(isHorizontal ? 1 : arrayList.size(), isHorizontal ? arrayList.size() : 1, false, 0));
        }
    }

    public static final void setCollectionItemInfo(SemanticsNode a11yNode, AccessibilityNodeInfoCompat info) {
        CollectionItemInfo collectionItemInfo = (CollectionItemInfo) SemanticsConfigurationKt.getOrNull(a11yNode.getConfig(), SemanticsProperties.INSTANCE.getCollectionItemInfo());
        if (collectionItemInfo != null) {
            // When Selected is absent, the selected flag comes from the fallback
            // DefaultValueFunction(2).
            info.setCollectionItemInfo(CollectionItemInfoCompat.obtain(collectionItemInfo.getRowIndex(), collectionItemInfo.getRowSpan(), collectionItemInfo.getColumnIndex(), collectionItemInfo.getColumnSpan(), false, ((Boolean) a11yNode.getConfig().getOrElse(SemanticsProperties.INSTANCE.getSelected(), new DefaultValueFunction(2))).booleanValue()));
        }
        SemanticsNode parent = a11yNode.getParent();
        // Items whose parent is not a selectable group keep only the explicit info, if any was set
        // above.
        if (parent == null || SemanticsConfigurationKt.getOrNull(parent.getConfig(), SemanticsProperties.INSTANCE.getSelectableGroup()) == null) {
            return;
        }
        CollectionInfo collectionInfo = (CollectionInfo) SemanticsConfigurationKt.getOrNull(parent.getConfig(), SemanticsProperties.INSTANCE.getCollectionInfo());
        // A parent CollectionInfo with a negative row or column count stops the derived position.
        if (collectionInfo != null && (collectionInfo.getRowCount() < 0 || collectionInfo.getColumnCount() < 0)) {
            return;
        }
        // Only nodes that themselves carry Selected get a derived position.
        if (a11yNode.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) {
            ArrayList arrayList = new ArrayList();
            int i = 0;
            List<SemanticsNode> replacedChildren$ui = parent.getReplacedChildren$ui();
            int size = replacedChildren$ui.size();
            for (int i2 = 0; i2 < size; i2++) {
                SemanticsNode a11yNode2 = replacedChildren$ui.get(i2);
                if (a11yNode2.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) {
                    arrayList.add(a11yNode2);
                    // i counts the selectable siblings placed before this node, which gives its
                    // zero-based index. For example, with two such siblings placed earlier, i is
                    // 2.
                    if (a11yNode2.getLayoutNode$ui().getPlaceOrder$ui() < a11yNode.getLayoutNode$ui().getPlaceOrder$ui()) {
                        i++;
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                boolean isHorizontal = isHorizontallyStacked(arrayList);
                // The index goes in the row slot for a vertical group and in the column slot for a
                // horizontal one, each with span 1. Setting it replaces any explicit item info set
                // earlier in this call.
                CollectionItemInfoCompat itemInfo = CollectionItemInfoCompat.obtain(isHorizontal ? 0 : i, 1, isHorizontal ? i : 0, 1, false, ((Boolean) a11yNode.getConfig().getOrElse(SemanticsProperties.INSTANCE.getSelected(), new DefaultValueFunction(2))).booleanValue());
                if (itemInfo != null) {
                    info.setCollectionItemInfo(itemInfo);
                }
            }
        }
    }
}
