/*
 * Two kinds of layout size spec: a minimum size in dp and a fixed count. Each subclass compares by
 * exact class and its one value, and hashes that value, so equal specs hash alike.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class LayoutSizeSpec {
   public static final int $stable = 0;

   /**
    * The marker argument is not used; both subclasses pass null.
    */
   public LayoutSizeSpec(ConstructorMarker marker) {
   }

   public static final class DpSizeSpec extends LayoutSizeSpec {
      public static final int $stable = 0;
      public final float minSize;

      /**
       * Only minSize is kept; the marker is ignored.
       */
      public DpSizeSpec(float minSize, ConstructorMarker marker) {
         super((ConstructorMarker)null);
         this.minSize = minSize;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            Class otherClass;
            if (other != null) {
               otherClass = other.getClass();
            } else {
               otherClass = null;
            }

            // Exact class match, so an instance of another class never equals this one even with
            // the same value; a null argument yields a null class and fails here.
            if (!EqualityUtils.areEqual(DpSizeSpec.class, otherClass)) {
               return false;
            } else {
               LayoutSizeSpec.DpSizeSpec that = (LayoutSizeSpec.DpSizeSpec)other;
               // The two sizes are compared through Dp's own equality rather than with ==.
               return Dp.equals_impl0(this.minSize, that.minSize);
            }
         }
      }

      public final float getMinSize_D9Ej5fM() {
         return this.minSize;
      }

      @Override
      public int hashCode() {
         return Dp.hashCode_impl(this.minSize);
      }
   }

   public static final class CountSizeSpec extends LayoutSizeSpec {
      public static final int $stable = 0;
      public final int count;

      public CountSizeSpec(int count) {
         super((ConstructorMarker)null);
         this.count = count;
      }

      @Override
      public boolean equals(Object other) {
         boolean result = true;
         if (this == other) {
            return true;
         } else {
            Class otherClass;
            if (other != null) {
               otherClass = other.getClass();
            } else {
               otherClass = null;
            }

            // Same exact-class rule as the dp spec; two count specs are equal only when their
            // counts match.
            if (!EqualityUtils.areEqual(CountSizeSpec.class, otherClass)) {
               return false;
            } else {
               LayoutSizeSpec.CountSizeSpec that = (LayoutSizeSpec.CountSizeSpec)other;
               if (this.count != that.count) {
                  result = false;
               }

               return result;
            }
         }
      }

      public final int getCount() {
         return this.count;
      }

      @Override
      public int hashCode() {
         // The count itself is the hash, e.g. a count of 3 hashes to 3, so equal counts always
         // hash alike.
         return this.count;
      }
   }
}
