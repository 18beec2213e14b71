/*
 * Wraps an int bitmap-config code in the form of a Kotlin inline value class. Five named constants
 * hold the raw codes, and box_impl and unbox_impl convert between the raw int and the boxed
 * object. The instance equals, hashCode and toString delegate to static versions that take the raw
 * int, so boxed and raw values give the same hash and text.
 */
package unnamed;

public final class BitmapConfig {

   public static final BitmapConfigCompanion Companion = new BitmapConfigCompanion(null);
   /**
    * constructor_impl returns its argument unchanged, so the constants are plain ints 0 through 4.
    */
   public static final int Argb8888 = constructor_impl(0);
   public static final int Alpha8 = constructor_impl(1);
   public static final int Rgb565 = constructor_impl(2);
   public static final int F16 = constructor_impl(3);
   public static final int Gpu = constructor_impl(4);
   public final int value;

   public BitmapConfig(int value) {
      this.value = value;
   }

   public static final BitmapConfig box_impl(int value) {
      return new BitmapConfig(value);
   }

   public static int constructor_impl(int value) {
      return value;
   }

   /**
    * Only another boxed BitmapConfig can compare equal; an Integer holding the same number does
    * not.
    */
   public static boolean equals_impl(int value, Object other) {
      if (!(other instanceof BitmapConfig)) {
         return false;
      } else {
         BitmapConfig config = (BitmapConfig)other;
         return value == config.unbox_impl();
      }
   }

   public static final boolean equals_impl0(int first, int second) {
      boolean same;
      if (first == second) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public static int hashCode_impl(int value) {
      // Integer.hashCode(int) returns the value itself, so Rgb565 hashes to 2.
      return Integer.hashCode(value);
   }

   /**
    * A value outside 0..4, for example 7, matches none of the constants and is named "Unknown".
    */
   public static String toString_impl(int value) {
      String name;
      if (equals_impl0(value, Argb8888)) {
         name = "Argb8888";
      } else if (equals_impl0(value, Alpha8)) {
         name = "Alpha8";
      } else if (equals_impl0(value, Rgb565)) {
         name = "Rgb565";
      } else if (equals_impl0(value, F16)) {
         name = "F16";
      } else if (equals_impl0(value, Gpu)) {
         name = "Gpu";
      } else {
         name = "Unknown";
      }

      return name;
   }

   public boolean equals(Object other) {
      return equals_impl(this.value, other);
   }

   public final int getValue() {
      return this.value;
   }

   public int hashCode() {
      return hashCode_impl(this.value);
   }

   public String toString() {
      return toString_impl(this.value);
   }

   public final int unbox_impl() {
      return this.value;
   }

}
