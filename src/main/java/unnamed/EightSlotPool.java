/*
 * SlotPool whose constructor supplies a fixed array of eight slots, each a new
 * ArrayMapEntryIterator.
 */
package unnamed;

public final class EightSlotPool extends SlotPool {

  public EightSlotPool(SlotSource source) {
    super(source, newSlots());
  }

  private static Slot[] newSlots() {
    Slot[] slots = new Slot[8];
    for (int i = 0; i < 8; ++i)
      slots[i] = new ArrayMapEntryIterator();
    return slots;
  }
}
