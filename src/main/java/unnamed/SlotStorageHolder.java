/*
 * Holds one SlotStorage, hands back that same instance from its getter and forwards dispose to it.
 */
package unnamed;

public final class SlotStorageHolder {
   public static final int $stable = 0;
   public final SlotStorage slotStorage;

   public SlotStorageHolder(SlotStorage slotStorage) {
      this.slotStorage = slotStorage;
   }

   public final void dispose$runtime() {
      this.slotStorage.dispose();
   }

   public final SlotStorage getSlotStorage$runtime() {
      return this.slotStorage;
   }
}
