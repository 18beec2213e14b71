/*
 * Boxed wrapper around an integer font weight. Static _impl helpers do the toString, hashCode and
 * equality work on the raw int, so callers can use the unboxed value without allocating. Equality
 * and hashing depend only on that int.
 */
package unnamed;

public final class FontWeight2 {
   public static final FontWeightValues Companion;
   public static final int Normal;
   public static final int Medium;
   public static final int Bold;
   public final int value;

   static {
      Companion = new FontWeightValues(null);
      Normal = 400;
      Medium = 500;
      Bold = 700;
   }

   public FontWeight2(int value) {
      this.value = value;
   }

   public static final FontWeight2 box_impl(int value) {
      return new FontWeight2(value);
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
      // Bold, for example, prints as FontWeight(value=700).
      return "FontWeight(value=" + value + ')';
   }

   public static int hashCode_impl(int value) {
      return Integer.hashCode(value);
   }

   /**
    * Returns false for any object that is not a FontWeight2, including an Integer with the same
    * number; equals_impl(400, box_impl(400)) is true.
    */
   public static boolean equals_impl(int value, Object other) {
      if (!(other instanceof FontWeight2)) {
         return false;
      } else {
         int otherValue = ((FontWeight2)other).unbox_impl();
         return value == otherValue;
      }
   }

   /**
    * Compares two unboxed weights without creating wrappers.
    */
   public static final boolean equals_impl0(int first, int second) {
      return first == second;
   }
}
