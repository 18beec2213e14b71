/*
 * A handle to one precomposed slot of a subcompose state object. Each call looks up the LayoutNode
 * stored under slotId in the state's i0, so a disposed or missing slot behaves as empty. The
 * handle reports how many children the node has and premeasures single children. Sizes are
 * reported only for children premeasured through this handle. It can also walk the node's modifier
 * tree and dispose the slot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import androidx.compose.ui.node.TraversableNodeKt;
import androidx.compose.ui.Modifier;

public final class SubcomposeSlotHandle implements TaskResult {

    public final androidx.compose.ui.layout.m subcomposeLayoutState;
    public final Object slotId;
    /**
     * Records child indices that premeasure_0kLqBqw measured. getSize_YEO4UFw reports a zero size
     * for any index not in this set.
     */
    public final MutableIntSet hasPremeasured;

    @Override
    public int getPlaceablesCount() {
        LayoutNode node = (LayoutNode) this.subcomposeLayoutState.i0.get(this.slotId);
        if (node != null) {
            List list = node.getChildren$ui();
            if (list != null) {
                return list.size();
            }
        }
        return 0;
    }

    @Override
    public long getSize_YEO4UFw(int index) {
        long width;
        LayoutNode node = (LayoutNode) this.subcomposeLayoutState.i0.get(this.slotId);
        if (node != null && node.isAttached()) {
            int childCount = node.getChildren$ui().size();
            if (index < 0 || index >= childCount) {
                ExceptionThrowers.throwIndexOutOfBoundsException("Index (" + index + ") is out of bound of [0, " + childCount + ')');
            }
            // A child measured by some other path still reads as zero here, because only this
            // handle's own premeasure calls are counted.
            if (!this.hasPremeasured.contains(index)) {
                width = PackedSize.Companion.getZero_YbymL2g();
            } else {
                // Width goes into the high 32 bits and height into the low 32. The mask keeps the
                // height from sign-extending over the width. For example, width 100 and height 40
                // pack as (100 << 32) | 40.
                width = PackedSize.constructor_impl(
                    (((LayoutNode) node.getChildren$ui().get(index)).getHeight() & 0xffffffffL) | ((long) ((LayoutNode) node.getChildren$ui().get(index)).getWidth() << 32)
                );
            }
            return width;
        }
        // A missing or detached node reads as zero size rather than failing.
        return PackedSize.Companion.getZero_YbymL2g();
    }

    @Override
    public void premeasure_0kLqBqw(int index, long constraints) {
        LayoutNode node = (LayoutNode) this.subcomposeLayoutState.i0.get(this.slotId);
        if (node != null && node.isAttached()) {
            int childCount = node.getChildren$ui().size();
            if (index < 0 || index >= childCount) {
                ExceptionThrowers.throwIndexOutOfBoundsException("Index (" + index + ") is out of bound of [0, " + childCount + ')');
            }
            // Measuring runs only while the node is not yet placed. A placed node reaches the
            // throw below.
            if (!node.isPlaced()) {
                // r0 is set to true on the state's Z only for the duration of the measure, then
                // reset to false before the index is recorded.
                LayoutNode root = this.subcomposeLayoutState.Z;
                root.r0 = true;
                LayoutNodes.requireOwner(node).measureAndLayout_0kLqBqw((LayoutNode) node.getChildren$ui().get(index), constraints);
                root.r0 = false;
                this.hasPremeasured.add(index);
                return;
            }
            ExceptionThrowers.throwIllegalArgumentException("Pre-measure called on node that is not placed");
        }
    }

    @Override
    public void traverseDescendants(Object type, Function1 block) {
        ModifierNodeChain nodes;
        LayoutNode node = (LayoutNode) this.subcomposeLayoutState.i0.get(this.slotId);
        // Any null along node, chain or head leaves head$ui null, so nothing is traversed.
        Modifier.Node head$ui = (node == null || (nodes = node.getNodes$ui()) == null) ? null : nodes.getHead$ui();
        if (head$ui != null && head$ui.isAttached()) {
            TraversableNodeKt.traverseDescendants(head$ui, type, block);
        }
    }

    @Override
    public void dispose() {
        // Disposal goes through the state object for this slotId. Afterwards, lookups by this
        // handle find no node and report zero or do nothing.
        androidx.compose.ui.layout.m._access$disposePrecomposedSlot(this.subcomposeLayoutState, this.slotId);
    }

    public final MutableIntSet getHasPremeasured() {
        return this.hasPremeasured;
    }

    public SubcomposeSlotHandle(androidx.compose.ui.layout.m subcomposeLayoutState, Object obj) {
        super();
        this.subcomposeLayoutState = subcomposeLayoutState;
        this.slotId = obj;
        this.hasPremeasured = IntSets.mutableIntSetOf();
    }
}
