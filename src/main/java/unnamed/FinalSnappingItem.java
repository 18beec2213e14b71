/*
 * Boxes an int snapping value and predefines three values: Start 0, Center 1 and End 2. The static
 * *_impl methods work on the raw int, so callers can compare, hash and print values without
 * allocating, and box_impl wraps a value only when an object is needed.
 */
package unnamed;

public final class FinalSnappingItem {
   public static final FinalSnappingItemCompanion Companion;
   public static final int Start;
   public static final int Center;
   public static final int End;
   public final int value;

   public FinalSnappingItem(int value) {
      this.value = value;
   }

   public static final FinalSnappingItem box_impl(int value) {
      return new FinalSnappingItem(value);
   }

   /**
    * No range check is done, so any int is accepted, not only 0 to 2.
    */
   public static int constructor_impl(int value) {
      return value;
   }

   /**
    * Only another FinalSnappingItem with the same int counts as equal; a plain Integer 1 does not
    * equal a box holding 1.
    */
   public static boolean equals_impl(int value, Object other) {
      if (!(other instanceof FinalSnappingItem)) {
         return false;
      } else {
         return value == ((FinalSnappingItem)other).unbox_impl();
      }
   }

   public static final boolean equals_impl0(int first, int second) {
      return first == second;
   }

   public static int hashCode_impl(int value) {
      return Integer.hashCode(value);
   }

   public static String toString_impl(int value) {
      return ComposeHelpers.concatWithInt(value, "FinalSnappingItem(value=", ")");
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.value, other);
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.value);
   }

   @Override
   public String toString() {
      return toString_impl(this.value);
   }

   public final int unbox_impl() {
      return this.value;
   }

   static {
      Companion = new FinalSnappingItemCompanion(null);
      Start = constructor_impl(0);
      Center = constructor_impl(1);
      End = constructor_impl(2);
   }
}
