/*
 * Packs two flags, touch and physical, into the low two bits of an int. A boxed wrapper and static
 * _impl helpers work on the raw value. Equality and hashing compare the whole int.
 */
package unnamed;

public final class SplitVisibilitySettings {
   public final int value;

   public static final SplitVisibilitySettings box_impl(int value) {
      return new SplitVisibilitySettings(value);
   }

   @Override
   public String toString() {
      return toString_impl(this.value);
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.value);
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.value, other);
   }

   public final int getValue() {
      return this.value;
   }

   public final int unbox_impl() {
      return this.value;
   }

   public static String toString_impl(int value) {
      return "SplitVisibilitySettings(value=" + value + ")";
   }

   public static int hashCode_impl(int value) {
      return Integer.hashCode(value);
   }

   /**
    * Equality compares the whole int, so two values with the same two flags but different higher
    * bits are not equal.
    */
   public static boolean equals_impl(int value, Object other) {
      if (!(other instanceof SplitVisibilitySettings)) {
         return false;
      } else {
         int otherValue = ((SplitVisibilitySettings)other).unbox_impl();
         return value == otherValue;
      }
   }

   public static final boolean equals_impl0(int first, int second) {
      return first == second;
   }

   /**
    * Returns any int unchanged.
    */
   public static int constructor_impl(int value) {
      return value;
   }

   public SplitVisibilitySettings(int value) {
      this.value = value;
   }

   // Bit 0 holds the touch flag, bit 1 the physical flag.
   public static int constructor_impl_2(boolean touch, boolean physical) {
      // For example, touch true with physical false gives 1, both true give 3, and both false give
      // 0.
      return constructor_impl((touch ? 1 : 0) | (physical ? 2 : 0));
   }

   public static final boolean getTouch_impl(int value) {
      // Only bit 0 is tested, so any higher bits do not affect the result.
      return (value & 1) != 0;
   }

   public static final boolean getPhysical_impl(int value) {
      return (value & 2) != 0;
   }
}
