/*
 * Boxes a 64-bit value that is read as unsigned. The static _impl methods do the work on a raw
 * long, and the instance methods unwrap data and hand it to them. Equality and hashing use the raw
 * bits, while ordering and text go through UnsignedMath.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UnsignedLong implements Comparable {
   public final long data;
   @NotNull
   public static final UnsignedLongCompanion Companion = new UnsignedLongCompanion(null);
   public static final int SIZE_BYTES = 8;
   public static final int SIZE_BITS = 64;
   public static final long MIN_VALUE = 0L;
   /**
    * All 64 bits are set, which as an unsigned number is 2^64 − 1, the largest value.
    */
   public static final long MAX_VALUE = -1L;

   public static final UnsignedLong box_impl(long value) {
      return new UnsignedLong(value);
   }

   /**
    * No conversion takes place, because the raw long is the stored form.
    */
   public static long constructor_impl(long data) {
      return data;
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.data, other);
   }

   /**
    * Equal only to another UnsignedLong with identical bits.
    */
   public static boolean equals_impl(long value, Object other) {
      if (!(other instanceof UnsignedLong)) {
         return false;
      }
      return value == ((UnsignedLong)other).unbox_impl();
   }

   public static final boolean equals_impl0(long first, long second) {
      return first == second;
   }

   public static void getData$annotations() {
   }

   public static int hashCode_impl(long value) {
      return Long.hashCode(value);
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.data);
   }

   public static String toString_impl(long value) {
      return UnsignedMath.ulongToString(value, 10);
   }

   @Override
   public int compareTo(Object other) {
      // The cast means that comparing with anything other than an UnsignedLong throws
      // ClassCastException.
      long otherData = ((UnsignedLong)other).unbox_impl();
      return UnsignedMath.ulongCompare(this.unbox_impl(), otherData);
   }

   @NotNull
   @Override
   public String toString() {
      return toString_impl(this.data);
   }

   public final long unbox_impl() {
      return this.data;
   }

   public UnsignedLong(long data) {
      this.data = data;
   }
}
