package unnamed;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;

/**
 * Value class combining a cursor position (i.e. index of character) and a {@link WedgeAffinity}.
 *
 * Cursor is represented by the int in the upper 32 bits and affinity is represented in the lower 32
 * bits.
 */
public final class CursorAndWedgeAffinity {
   public final long value;

   // Cursor only; the lower bits are all set, which reads back as no affinity.
   public static long constructor_impl(int cursor) {
      // The cursor is shifted into the upper half; masking the low bits to all ones makes them
      // read back as -1, which getWedgeAffinity_impl returns as null.
      return constructor_impl_2((long) cursor << 32 | 0xffffffffL);
   }

   public static long constructor_impl_2(long value) {
      return value;
   }

   public CursorAndWedgeAffinity(long value) {
      this.value = value;
   }

   public static final CursorAndWedgeAffinity box_impl(long value) {
      return new CursorAndWedgeAffinity(value);
   }

   public static final int component1_impl(long value) {
      return getCursor_impl(value);
   }

   public static final WedgeAffinity component2_impl(long value) {
      return getWedgeAffinity_impl(value);
   }

   public static long constructor_impl_3(int cursor, WedgeAffinity wedgeAffinity) {
      // -1 stands for no affinity, 0 for Start and 1 for End
      int affinityBits;
      if (wedgeAffinity == null) {
         affinityBits = -1;
      } else {
         switch (wedgeAffinity) {
            case Start:
               affinityBits = 0;
               break;
            case End:
               affinityBits = 1;
               break;
            default:
               // Only reached if WedgeAffinity gains a constant this switch does not map.
               Unreachable.fail();
               return 0L;
         }
      }
      // The mask keeps a negative affinityBits from sign-extending over the cursor bits; for
      // cursor 5 with End this gives 0x0000000500000001.
      return constructor_impl_2((long) cursor << 32 | affinityBits & 0xffffffffL);
   }

   public static boolean equals_impl(long value, Object other) {
      if (!(other instanceof CursorAndWedgeAffinity)) {
         return false;
      }
      // Equality compares the whole packed long, so the same cursor with different affinities is
      // not equal.
      return value == ((CursorAndWedgeAffinity) other).unbox_impl();
   }

   public static final boolean equals_impl0(long first, long second) {
      return first == second;
   }

   public static final int getCursor_impl(long value) {
      // Arithmetic shift drops the affinity half, so a negative cursor comes back with its sign
      // intact.
      return (int) (value >> 32);
   }

   public static final WedgeAffinity getWedgeAffinity_impl(long value) {
      // Any negative lower half means no affinity, zero means Start and every other value means
      // End.
      int affinityBits = (int) (value & 0xffffffffL);
      if (affinityBits < 0) {
         return null;
      }
      if (affinityBits == 0) {
         return WedgeAffinity.Start;
      }
      return WedgeAffinity.End;
   }

   public static int hashCode_impl(long value) {
      return Long.hashCode(value);
   }

   public static String toString_impl(long value) {
      return LongStrings.wrap(value, "CursorAndWedgeAffinity(value=", ")");
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(value, other);
   }

   @Override
   public int hashCode() {
      return hashCode_impl(value);
   }

   @Override
   public String toString() {
      return toString_impl(value);
   }

   public final long unbox_impl() {
      return value;
   }
}
