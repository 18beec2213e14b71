package unnamed;

public abstract class ComposerAccessKt {
    public static final Throwable _access$attachComposeStackTrace(Throwable e, TraceProvider traceProvider, SlotTableWriter writer, GroupAnchor anchor) {
        if (traceProvider == null) {
            return e;
        }
        return ComposeStackTraces.attachComposeStackTrace(e, new IndexedFunction(anchor, 13, writer, traceProvider));
    }

    // Moves the writer to the anchor's group and returns how many nodes precede it in the enclosing node.
    public static final int _access$positionToInsert(SlotTableWriter writer, GroupAnchor anchor, NodeApplier applier) {
        int anchorIndex = writer.anchorIndex(anchor);
        if (writer.getCurrentGroup() >= anchorIndex) {
            ComposeErrors.composeImmediateRuntimeError("Check failed");
        }
        // Leave groups until the anchor lies inside the current parent.
        while (!writer.indexInParent(anchorIndex)) {
            writer.skipToGroupEnd();
            if (writer.isNode(writer.getParent())) {
                applier.up();
            }
            writer.endGroup();
        }
        int currentGroup = writer.getCurrentGroup();
        int parent;
        // Find the nearest enclosing group that is a node.
        for (parent = writer.getParent(); parent >= 0 && !writer.isNode(parent); parent = writer.parent(parent)) {}
        int index = parent + 1;
        int nodeIndex = 0;
        // Count the nodes between that node group and the current group.
        while (index < currentGroup) {
            if (writer.indexInGroup(currentGroup, index)) {
                if (writer.isNode(index)) {
                    nodeIndex = 0;
                }
                index++;
                continue;
            }
            nodeIndex += writer.isNode(index) ? 1 : writer.nodeCount(index);
            index += writer.groupSize(index);
        }
        // Descend to the anchor, counting the nodes of skipped groups.
        while (writer.getCurrentGroup() < anchorIndex) {
            if (writer.indexInCurrentGroup(anchorIndex)) {
                if (writer.isNode()) {
                    applier.down(writer.node(writer.getCurrentGroup()));
                    nodeIndex = 0;
                }
                writer.startGroup();
                continue;
            }
            nodeIndex += writer.skipGroup();
        }
        if (writer.getCurrentGroup() == anchorIndex) {
            return nodeIndex;
        }
        ComposeErrors.composeImmediateRuntimeError("Check failed");
        return nodeIndex;
    }

    public static final void _access$positionToParentOf(SlotTableWriter writer, NodeApplier applier, int index) {
        while (!writer.indexInParent(index)) {
            writer.skipToGroupEnd();
            if (writer.isNode(writer.getParent())) {
                applier.up();
            }
            writer.endGroup();
        }
    }

    public static final TraceProvider _access$withCurrentStackTrace(TraceProvider traceProvider, SlotTableWriter writer) {
        return new WriterTraceProvider(traceProvider, writer);
    }
}
