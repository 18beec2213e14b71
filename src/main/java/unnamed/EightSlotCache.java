/*
 * Creates a PersistentMapIterator over the given map with eight newly made iterator slots.
 */
package unnamed;

public final class EightSlotCache extends PersistentMapIterator {
    public EightSlotCache(PersistentOrderedSet map) {
        super(requireMap(map), newSlots());
    }

    private static PersistentOrderedSet requireMap(PersistentOrderedSet map) {
        // This throws NullPointerException for a null map before the superclass constructor runs.
        map.getClass();
        return map;
    }

    private static KeyValueIteratorBase[] newSlots() {
        KeyValueIteratorBase[] arrObj = new KeyValueIteratorBase[8];

        for (int i = 0; i < arrObj.length; i++) {
            // Each slot receives its own ValueIterator2, so no two slots share an instance.
            arrObj[i] = new ValueIterator2();
        }

        KeyValueIteratorBase[] arr = arrObj;
        return arr;
    }
}
