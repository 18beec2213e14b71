/*
 * Supports moving movable content through a linked slot table during composition.
 * _access$positionToInsert moves the reader onto a target group while keeping the node cursor at
 * the same depth, and returns how many nodes come before that group within the nearest enclosing
 * node. _access$releaseMovableGroup copies an anchored group into a new standalone slot table and
 * passes it to the parent context as released state. The other two helpers wrap a throwable or a
 * context with group location data.
 */
package unnamed;

import androidx.compose.runtime.composer.linkbuffer.SlotTable;

public abstract class LinkBufferAccessKt {
    public static final Throwable _access$attachComposeStackTrace(Throwable error, StackTraceContext context,
            androidx.compose.runtime.composer.linkbuffer.a reader, long address) {
        // With no context there is nothing to attach, so the throwable is returned as is.
        if (context == null) {
            return error;
        }
        return ComposeStackTraces.attachComposeStackTrace(error, new GroupStackTrace(address, reader, context));
    }

    public static final int _access$positionToInsert(androidx.compose.runtime.composer.linkbuffer.a reader, long address, NodeCursor cursor) {
        if (reader.getParentGroup() >= 0) {
            MutableIntegerSet ancestors = IntSets.mutableIntSetOf();
            SlotTable table = reader.getTable();
            int parentOf = reader.parentOf(GroupAddresses.getGroup(address));
            int[] groups = table.getAddressSpace().getGroups();
            int group;
            // Collect every ancestor of the target group.
            for (group = parentOf; group > 0; group += 2, group = groups[group]) {
                ancestors.add(group);
            }
            if (group == 0) {
                CheckUtils.failWith(parentOf, "Traversing parent of group not in the slot table: ");
            }
            // Leave groups until the reader is inside a common ancestor.
            while (reader.getParentGroup() >= 0 && !ancestors.contains(reader.getParentGroup())) {
                // Leaving a node group moves the node cursor up so it stays at the reader's depth.
                if (reader.isParentGroupANode()) {
                    cursor.up();
                }
                reader.endGroup();
            }
        }
        int parentGroup = reader.getParentGroup();
        int targetGroup = GroupAddresses.getGroup(address);
        GroupStack path = new GroupStack();
        int[] groups = reader.getTable().getAddressSpace().getGroups();
        int current = targetGroup;
        // Builds the chain from the target up to, but excluding, the reader's current parent, so
        // the descent below can enter each level in order.
        while (true) {
            if (current <= 0) {
                if (current == 0) {
                    CheckUtils.failWith(targetGroup, "Traversing parent of group not in the slot table: ");
                }
                break;
            }
            if (current == parentGroup) {
                break;
            }
            path.push(current);
            current += 2;
            current = groups[current];
        }
        if (reader.getParentGroup() != parentGroup) {
            ComposeRuntimeErrors.composeImmediateRuntimeError("Unexpected slot table structure when inserting movable content");
        }
        int startGroup = reader.getCurrentGroup();
        int precedingNodes = 0;
        int skippedNodes = 0;
        int enteredNode = 0;
        // Walk down to the target group, counting the nodes skipped along the way.
        while (reader.getCurrentGroup() != targetGroup) {
            // Path groups are entered, and entering a node moves the cursor down and resets the
            // count, since positions are relative to the innermost node; other groups are skipped
            // and their node counts summed, e.g. siblings with 1 and 3 nodes give 4.
            if (path.tos != 0 && reader.getCurrentGroup() == path.peek()) {
                if (reader.isNode()) {
                    cursor.down(reader.getNode());
                    enteredNode = 1;
                    skippedNodes = 0;
                }
                reader.startGroup();
                path.pop();
                continue;
            }
            skippedNodes += reader.skipGroup();
        }
        // With no node entered, nodes in siblings before each ancestor of the starting group are
        // added too, up to the first ancestor that is a node.
        if (enteredNode == 0 && startGroup >= 0) {
            SlotTable table = reader.getTable();
            int[] parentGroups = table.getAddressSpace().getGroups();
            int ancestor = startGroup;
            int boundary = ancestor;
            while (true) {
                if (ancestor <= 0) {
                    if (ancestor != 0) {
                        break;
                    }
                    CheckUtils.failWith(startGroup, "Traversing parent of group not in the slot table: ");
                    break;
                }
                if (reader.isNode(ancestor)) {
                    break;
                }
                int parentOf = reader.parentOf(ancestor);
                int sibling;
                if (parentOf < 0) {
                    sibling = table.getRoot();
                } else {
                    sibling = reader.firstChildOf(parentOf);
                }
                int[] siblingGroups = table.getAddressSpace().getGroups();
                // Next-sibling links sit one slot past each group's address; counting stops at the
                // ancestor the walk came up from.
                for (; sibling >= 0 && sibling != boundary; sibling++, sibling = siblingGroups[sibling]) {
                    precedingNodes += reader.nodeCountOf(sibling);
                }
                ancestor += 2;
                ancestor = parentGroups[ancestor];
                boundary = parentOf;
            }
        }
        return skippedNodes + precedingNodes;
    }

    public static final void _access$releaseMovableGroup(CompositionHost composition, ParentCompositionContext parentContext,
            MovableContentReference reference, androidx.compose.runtime.composer.linkbuffer.a reader, NodeCursor cursor) {
        SlotTable table = reader.getTable();
        SlotTable.a companion = SlotTable.Companion;
        AddressSpace addressSpace = table.getAddressSpace();
        SlotTableBuilder builder = new SlotTableBuilder(addressSpace, false, false);
        builder.buildStart();
        MovableContentBody content = reference.getContent$runtime();
        // Wraps the content, its parameter and the group moved out of the reader at the anchor in
        // one new group.
        SlotTableBuilder._access$startNewGroup(builder, 126665345, content != ComposerApi.Companion.getEmpty() ? 16777216 : 0, content, null, null);
        builder.addFlags(268435456);
        builder.append(reference.getParameter$runtime());
        int anchorAddress = LinkAnchors.asLinkAnchor(reference.getAnchor$runtime()).getAddress();
        // The second argument is the low 32 bits of the packed info word stored three slots past
        // the anchor's address.
        builder.moveFrom(reader, PackedGroupInfo.constructor_impl(reader.getTable().getAddressSpace().getGroups()[anchorAddress + 3]) & 0xffffffffL);
        builder.endGroup();
        SlotTable movedTable = builder.build();
        MovableContentSnapshot snapshot = new MovableContentSnapshot(movedTable);
        // Recompose scopes in the moved group get a new owner tied to this composition and
        // reference before the snapshot is released to the parent.
        if (movedTable.hasRecomposeScopes(movedTable.getRoot())) {
            ScopeOwnerReassigner reassigner = new ScopeOwnerReassigner(composition, reference);
            RecomposeScopes.adoptScopesInGroupToNewParent(movedTable, movedTable.getRoot(), reassigner);
        }
        parentContext.movableContentStateReleased$runtime(reference, snapshot, cursor);
    }

    public static final StackTraceContext _access$withCurrentStackTrace(StackTraceContext context,
            androidx.compose.runtime.composer.linkbuffer.a reader) {
        return new ReaderStackTrace(context, reader);
    }
}
