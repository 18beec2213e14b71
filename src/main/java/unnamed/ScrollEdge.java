/*
 * Boxed wrapper for an int edge code, with value-class helpers. Top is 0 and Start is 1, and
 * toString maps any other code to Unknown. Equality and hashing use only the wrapped int, and
 * box_impl and unbox_impl convert between the raw int and the wrapper.
 */
package unnamed;

public final class ScrollEdge {
   public final int value;
   public static final int Start;
   public static final OffsetHolder Companion = new OffsetHolder(null);

   public ScrollEdge(final int value) {
      this.value = value;
   }

   public static final int access$getTop$cp() {
      return 0;
   }

   public static final ScrollEdge box_impl(final int v) {
      return new ScrollEdge(v);
   }

   /**
    * Compares a raw int with any object; an object that is not a ScrollEdge, including null, is
    * never equal.
    */
   public static boolean equals_impl(final int $this, final Object other) {
      if (!(other instanceof ScrollEdge)) {
         return false;
      } else {
         final int otherValue = ((ScrollEdge)other).unbox_impl();
         return $this == otherValue;
      }
   }

   public static final boolean equals_impl0(final int arg0, final int arg1) {
      return arg0 == arg1;
   }

   public static int hashCode_impl(final int $this) {
      return Integer.hashCode($this);
   }

   public static String toString_impl(final int $this) {
      // For example, 0 gives Top, 1 gives Start and 5 gives Unknown.
      return equals_impl0($this, 0) ? "Top" : (equals_impl0($this, Start) ? "Start" : "Unknown");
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
      Start = 1;
   }
}
