/*
 * Wraps a Composition as a tree node: the node is its own data, and its parent is a node for the
 * parent context's composition. Group queries read the slot table of a LinkBufferComposition.
 * getParent and findContextGroup return null when the composition is not one or has no parent,
 * while getCompositionGroups, find and isEmpty cast directly and so require one. Equality and
 * hashing follow the wrapped composition.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.composer.linkbuffer.SlotTable;
import androidx.compose.runtime.Composition;

public final class SlotCompositionData implements NodeData, ContextGroupNode {
    public static final int $stable = 8;
    public final Composition composition;

    public SlotCompositionData(Composition composition) {
        this.composition = composition;
    }

    public final Composition getComposition() {
        return this.composition;
    }

    @Override
    public NodeData getData() {
        // The node doubles as its own data, so one object serves both interfaces.
        return this;
    }

    @Override
    public ContextGroupNode getParent() {
        // A new wrapper is built on each call; equals makes it match any other wrapper of the same
        // parent composition.
        LinkBufferComposition linkBufferCompositionAsLinkBufferComposition = this.composition instanceof LinkBufferComposition ? (LinkBufferComposition) this.composition : null;
        CompositionContext parent = linkBufferCompositionAsLinkBufferComposition != null ? linkBufferCompositionAsLinkBufferComposition.getParent() : null;
        Composition composition$runtime = parent != null ? parent.getComposition$runtime() : null;
        if (composition$runtime != null) {
            return new SlotCompositionData(composition$runtime);
        }
        return null;
    }

    @Override
    public Iterable<ContextGroup> getCompositionGroups() {
        LinkBufferComposition linkBufferCompositionAsLinkBufferComposition = (LinkBufferComposition) this.composition;
        SlotTable slotTableAsLinkBufferSlotTable = SlotTables.asLinkBufferSlotTable(linkBufferCompositionAsLinkBufferComposition.getSlotStorage$runtime());
        return slotTableAsLinkBufferSlotTable.getCompositionGroups();
    }

    @Override
    public ContextGroup findContextGroup() {
        // Locates the group in the parent composition's slot table that belongs to this
        // subcomposition. Each step (parent context, parent composition, its slot storage, the
        // link-buffer table, the group index) returns null if its value is missing.
        LinkBufferComposition linkBufferCompositionAsLinkBufferComposition = this.composition instanceof LinkBufferComposition ? (LinkBufferComposition) this.composition : null;
        CompositionContext parent = linkBufferCompositionAsLinkBufferComposition != null ? linkBufferCompositionAsLinkBufferComposition.getParent() : null;
        Composition composition$runtime = parent != null ? parent.getComposition$runtime() : null;
        if (composition$runtime == null) {
            return null;
        }
        LinkBufferComposition linkBufferCompositionAsLinkBufferComposition2 = composition$runtime instanceof LinkBufferComposition ? (LinkBufferComposition) composition$runtime : null;
        SlotStorage slotStorage$runtime = linkBufferCompositionAsLinkBufferComposition2 != null ? linkBufferCompositionAsLinkBufferComposition2.getSlotStorage$runtime() : null;
        if (slotStorage$runtime == null) {
            return null;
        }
        SlotTable slotTableAsLinkBufferSlotTable = SlotTables.asLinkBufferSlotTable(slotStorage$runtime);
        if (slotTableAsLinkBufferSlotTable == null) {
            return null;
        }
        LinkBufferComposition linkBufferCompositionAsLinkBufferComposition3 = this.composition instanceof LinkBufferComposition ? (LinkBufferComposition) this.composition : null;
        CompositionContext parent2 = linkBufferCompositionAsLinkBufferComposition3 != null ? linkBufferCompositionAsLinkBufferComposition3.getParent() : null;
        if (parent2 == null) {
            return null;
        }
        // The search uses this composition's parent context within the parent's table; a null
        // index yields null.
        Number subcompositionContextGroup = SubcompositionFinder.findSubcompositionContextGroup(slotTableAsLinkBufferSlotTable, parent2);
        if (subcompositionContextGroup != null) {
            return SlotTables.compositionGroupOf(slotTableAsLinkBufferSlotTable, subcompositionContextGroup.intValue());
        }
        return null;
    }

    @Override
    public ContextGroup find(Object context) {
        // Lookup by context uses this composition's own slot table, not the parent's.
        LinkBufferComposition linkBufferCompositionAsLinkBufferComposition = (LinkBufferComposition) this.composition;
        SlotTable slotTableAsLinkBufferSlotTable = SlotTables.asLinkBufferSlotTable(linkBufferCompositionAsLinkBufferComposition.getSlotStorage$runtime());
        return slotTableAsLinkBufferSlotTable.find(context);
    }

    @Override
    public boolean isEmpty() {
        LinkBufferComposition linkBufferCompositionAsLinkBufferComposition = (LinkBufferComposition) this.composition;
        SlotTable slotTableAsLinkBufferSlotTable = SlotTables.asLinkBufferSlotTable(linkBufferCompositionAsLinkBufferComposition.getSlotStorage$runtime());
        return slotTableAsLinkBufferSlotTable.isEmpty();
    }

    public int hashCode() {
        // Only the composition contributes: a composition hashing to 2 gives 62.
        return this.composition.hashCode() * 31;
    }

    public boolean equals(Object other) {
        return (other instanceof SlotCompositionData) && Intrinsics.areEqual(this.composition, ((SlotCompositionData) other).composition);
    }
}
