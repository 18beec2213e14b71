/*
 * Singleton slot policy that keeps nothing: no two slot IDs are ever compatible, and each retain
 * request empties the given slots.
 */
package unnamed;

public final class NoRetainSlotPolicy implements SlotRetainPolicy {
    public static final NoRetainSlotPolicy INSTANCE = new NoRetainSlotPolicy();

    private NoRetainSlotPolicy() {
    }

    @Override
    public boolean areCompatible(Object slotId1, Object slotId2) {
        return false;
    }

    @Override
    public void getSlotsToRetain(RetainedSlots slots) {
        slots.clear();
    }
}
