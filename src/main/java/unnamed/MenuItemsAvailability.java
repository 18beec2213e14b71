/*
 * Five menu-item permissions packed into one int as bit flags. Copy uses 1, paste 2, cut 4, select
 * all 8 and autofill 16. The static _impl methods work on the raw int, and instances only box it.
 */
package unnamed;

public final class MenuItemsAvailability {
   public static final MenuItemsAvailabilityCompanion Companion = new MenuItemsAvailabilityCompanion(null);
   public final int value;

   public MenuItemsAvailability(int value) {
      this.value = value;
   }

   /**
    * None is 0, meaning no item is available.
    */
   public static final int access$getNone$cp() {
      return 0;
   }

   public static final MenuItemsAvailability box_impl(int value) {
      return new MenuItemsAvailability(value);
   }

   public static int constructor_impl(boolean canCopy, boolean canPaste, boolean canCut, boolean canSelectAll, boolean canAutofill) {
      // Each true flag adds its bit; for example, copy and cut give 1 | 4 = 5, and all five give
      // 31.
      return (canCopy ? 1 : 0) | (canPaste ? 2 : 0) | (canCut ? 4 : 0) | (canSelectAll ? 8 : 0) | (canAutofill ? 16 : 0);
   }

   /**
    * Only a boxed MenuItemsAvailability can be equal; a bare Integer with the same value is not.
    */
   public static boolean equals_impl(int value, Object other) {
      if (!(other instanceof MenuItemsAvailability)) {
         return false;
      }
      return value == ((MenuItemsAvailability) other).unbox_impl();
   }

   public static final boolean equals_impl0(int first, int second) {
      return first == second;
   }

   public static final boolean getCanAutofill_impl(int value) {
      // Each getter masks its own bit, so getCanAutofill_impl(5) is false while getCanCopy_impl(5)
      // and getCanCut_impl(5) are true.
      return (value & 0x10) == 16;
   }

   public static final boolean getCanCopy_impl(int value) {
      return (value & 1) == 1;
   }

   public static final boolean getCanCut_impl(int value) {
      return (value & 4) == 4;
   }

   public static final boolean getCanPaste_impl(int value) {
      return (value & 2) == 2;
   }

   public static final boolean getCanSelectAll_impl(int value) {
      return (value & 8) == 8;
   }

   public static int hashCode_impl(int value) {
      return Integer.hashCode(value);
   }

   public static String toString_impl(int value) {
      return IntStrings.wrap(value, "MenuItemsAvailability(value=", ")");
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(value, other);
   }

   public final int getValue() {
      return value;
   }

   @Override
   public int hashCode() {
      return hashCode_impl(value);
   }

   @Override
   public String toString() {
      return toString_impl(value);
   }

   public final int unbox_impl() {
      return value;
   }
}
