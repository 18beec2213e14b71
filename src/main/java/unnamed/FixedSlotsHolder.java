/*
 * Hands its base class the given owner and exactly eight fresh FixedSlotImpl slots. Each holder
 * gets its own new array, so no two holders share slots.
 */
package unnamed;

public final class FixedSlotsHolder extends SlotsHolderBase {
    public static final int $stable = 8;

    public FixedSlotsHolder(SlotsOwner slotsOwner) {
        super(slotsOwner, createSlots());
    }

    // Builds the eight slots handed to the base class.
    private static FixedSlot[] createSlots() {
        FixedSlot[] fixedSlotArr = new FixedSlot[8];
        for (int i = 0; i < 8; i++) {
            fixedSlotArr[i] = new FixedSlotImpl();
        }
        return fixedSlotArr;
    }
}
