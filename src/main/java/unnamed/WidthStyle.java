/*
 * Wraps an int style value: 0 is Narrow, 1 is Uniform and 2 is Wide, and any other value prints as
 * "Unknown". The static _impl methods work on the raw int, and the instance methods delegate to
 * them.
 */
package unnamed;

public final class WidthStyle {
   public static final WidthStyleCompanion Companion = new WidthStyleCompanion(null);
   public static final int UNIFORM;
   public static final int WIDE;
   public final int value;

   static {
      UNIFORM = 1;
      WIDE = 2;
   }

   public WidthStyle(int value) {
      this.value = value;
   }

   /**
    * Narrow's value, 0, is returned by a method rather than stored in a field.
    */
   public static final int access$getNarrow$cp() {
      return 0;
   }

   public static final WidthStyle box_impl(int value) {
      return new WidthStyle(value);
   }

   /**
    * For example, 2 gives "Wide" and 5 gives "Unknown".
    */
   public static String toString_impl(int value) {
      if (equals_impl0(value, 0)) {
         return "Narrow";
      }
      return equals_impl0(value, UNIFORM) ? "Uniform" : (equals_impl0(value, WIDE) ? "Wide" : "Unknown");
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

   public final int unbox_impl() {
      return this.value;
   }

   public static int hashCode_impl(int value) {
      // The hash is the value itself.
      return Integer.hashCode(value);
   }

   /**
    * Only a WidthStyle can be equal, so an Integer 1 never equals WidthStyle(1).
    */
   public static boolean equals_impl(int value, Object other) {
      if (!(other instanceof WidthStyle)) {
         return false;
      } else {
         return value == ((WidthStyle)other).unbox_impl();
      }
   }

   public static final boolean equals_impl0(int first, int second) {
      return first == second;
   }
}
