package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.SlotWriter

internal fun SlotTable.findSubcompositionContextGroup(composition: CompositionContext): Int? {
    val reader = openReader()
    // The reader is closed in finally, even when the search returns or throws.
    try {
        return reader.findReferenceGroup(composition, 0, reader.size)
    } finally {
        reader.close()
    }
}

// Searches the groups in [start, end) for the marked reference group whose holder refers to [composition].
private fun SlotReader.findReferenceGroup(
    composition: CompositionContext,
    start: Int,
    end: Int
): Int? {
    var current = start
    while (current < end) {
        // next skips the whole subtree, so siblings are visited without descending.
        val next = current + groupSize(current)
        if (hasMark(current) &&
            groupKey(current) == 206 &&
            groupObjectKey(current) == reference
        ) {
            // The group matches only when its first slot wraps a holder whose ref is this exact
            // composition.
            val holder = (groupGet(current, 0) as? wme)?.wrapped as? oy6.a
            if (holder != null && holder.ref == composition) {
                return current
            }
        }
        // Descends only into subtrees that contain a mark, which prunes unmarked branches.
        if (containsMark(current)) {
            findReferenceGroup(composition, current + 1, next)?.let {
                return it
            }
        }
        current = next
    }

    return null
}

fun SlotTable.findLocation(query: (Any?) -> Boolean): c1c? {
    val reader = openReader()
    return try {
        // Each group's node is checked before its slots; a node match returns a location with a
        // null slot index.
        for (group in 0 until groupsSize) {
            if (reader.isNode(group) && query(reader.node(group))) {
                return c1c(group, null)
            }
            val size = reader.slotSize(group)
            for (index in 0 until size) {
                if (query(reader.groupGet(group, index))) {
                    return c1c(group, index)
                }
            }
        }

        null
    } finally {
        reader.close()
    }
}

/**
 * Builds a trace from [slotGroup] up through its parents to the root group, starting with [slotIndex]
 * and then using the anchor of each visited group.
 */
internal fun SlotReader.traceForGroup(
    slotGroup: Int,
    slotIndex: Any?
): List<va3> {
    val builder = mee(this)
    var group = slotGroup
    var parent = this.parent(group)
    var index: Any? = slotIndex
    var groupAnchor: Any? = this.anchor(group)
    while (group >= 0) {
        val key = groupKey(group)
        val dataKey = if (hasObjectKey(group)) groupObjectKey(group) else Composer.Empty
        builder.processEdge(key, dataKey, table.sourceInformationOf(group), index)

        // After the first edge, each level uses the child group's anchor as its index.
        index = groupAnchor
        if (parent >= 0) {
            groupAnchor = this.anchor(parent)
            val next = this.parent(parent)
            group = parent
            parent = next
        } else {
            group = parent
        }
    }

    return builder.trace()
}

/**
 * Builds the trace from the reader's current parent group up to the root group.
 */
internal fun SlotReader.buildTrace(): List<va3> {
    // A closed or empty reader yields an empty trace.
    if (closed || size == 0) return emptyList()

    val builder = mee(this)
    var slot: Any? = this.slot
    var current = this.parent
    while (current >= 0) {
        val key = groupKey(current)
        val dataKey = if (hasObjectKey(current)) groupObjectKey(current) else Composer.Empty
        builder.processEdge(key, dataKey, table.sourceInformationOf(current), slot)
        slot = anchor(current)
        current = this.parent(current)
    }

    return builder.trace()
}

/**
 * Builds the trace from [from] up through its parents to the root group. When [slotIndex] is null the
 * slot index of [from] is used; when [from] is not a valid group the trace starts at its parent.
 */
internal fun SlotWriter.buildTrace(
    slotIndex: Any? = null,
    from: Int = currentGroup,
    parentGroup: Int? = null
): List<va3> {
    if (closed || size == 0) return emptyList()

    val builder = wlj(this)
    // Parent resolution order: the explicit parentGroup, then the writer's parent, and if that is
    // negative, the parent of from.
    var parent = parentGroup ?: if (this.parent < 0) this.parent(from) else this.parent
    var slot: Any? = slotIndex ?: groupSlotIndex(from)
    var group = from
    var key: Int

    // An invalid from starts the trace at its parent, keeping the slot index that was already
    // computed.
    if (isValid(group)) {
        key = groupKey(group)
    } else {
        val next = if (parent >= 0) this.parent(parent) else parent
        key = groupKey(parent)
        group = parent
        parent = next
    }

    while (group >= 0) {
        val dataKey = if (hasObjectKey(group)) groupObjectKey(group) else Composer.Empty
        builder.processEdge(key, dataKey, sourceInformationOf(group), slot)
        slot = anchor(group)
        if (parent >= 0) {
            group = parent
            parent = this.parent(group)
            key = groupKey(group)
        } else {
            group = parent
        }
    }

    return builder.trace()
}
