/*
 * Holds two helpers over Compose internals. One compares an ObjectIntMap with a java.util.Map
 * entry by entry by walking the map's slot groups. The other walks down a modifier node's child
 * chain to the first node of a wanted kind that comes before any node of a stop kind.
 */
package unnamed;

import java.util.Map;
import androidx.collection.ObjectIntMap;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.Modifier;

public abstract class UiNodeAccessors {
    public static final boolean _access$compareEquals(ObjectIntMap map, Map other) {
        // A null map is never equal. With equal sizes, finding every key of map in other with the
        // same int value proves equality, because other cannot then hold extra keys.
        if (map != null && map.getSize() == other.size()) {
            Object[] keys = map.keys;
            int[] values = map.values;
            long[] metadata = map.metadata;
            // Groups are read only up to index length - 2, so a metadata array shorter than 2 has
            // no groups and the equal-size maps count as equal.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // Only groups that hold at least one full slot are visited
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 slots to each group before lastGroup and 7 to lastGroup itself:
                        // for group 2 with lastGroup 2, ~0 >>> 31 is 1.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A slot byte below 128, with its high bit clear, marks a full slot
                            // whose key and value sit at group * 8 + slot, so slot 3 of group 2
                            // reads index 19.
                            if ((0xffL & slots) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                int value = values[index];
                                // A null from other.get means either a missing key or a null
                                // mapping, and both make the maps unequal.
                                Integer otherValue = (Integer) other.get(key);
                                if (otherValue == null || otherValue.intValue() != value) {
                                    return false;
                                }
                            }
                            slots >>= 8;
                        }
                        // Only lastGroup has fewer than 8 slots, so finishing it ends the walk
                        // with every entry matched.
                        if (slotCount != 8) {
                            return true;
                        }
                    }
                    if (group == lastGroup) {
                        return true;
                    }
                    group++;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The walk is skipped when the first child's aggregate kind set has no bit of type. Otherwise
     * it returns the first child whose kind set matches type, or null once a stop-type node or the
     * end of the chain comes first; a node carrying both bits counts as a stop.
     */
    public static final Modifier.Node _access$nextUntil_hw7D004(DelegatableNode node, int type, int stopType) {
        Modifier.Node child = node.getNode().getChild$ui();
        if (child != null && (child.getAggregateChildKindSet$ui() & type) != 0) {
            for (; child != null; child = child.getChild$ui()) {
                int kindSet = child.getKindSet$ui();
                if ((kindSet & stopType) != 0) {
                    return null;
                }
                if ((kindSet & type) != 0) {
                    return child;
                }
            }
            return null;
        }
        return null;
    }
}
