/*
 * Holds four fixed pixel insets, one per edge, as an immutable value. The Insets4 getters ignore
 * density and layout direction and return the stored numbers. Equality, hashing and toString all
 * use the four fields.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsValues implements Insets4 {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   public InsetsValues(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public int getLeft(Density density, LayoutDirection layoutDirection) {
      return this.left;
   }

   @Override
   public int getTop(Density density) {
      return this.top;
   }

   @Override
   public int getRight(Density density, LayoutDirection layoutDirection) {
      return this.right;
   }

   @Override
   public int getBottom(Density density) {
      return this.bottom;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InsetsValues)) {
         return false;
      } else {
         InsetsValues that = (InsetsValues)other;
         if (this.left != that.left) {
            return false;
         } else if (this.top != that.top) {
            return false;
         } else if (this.right != that.right) {
            return false;
         } else {
            // Two objects are equal only when all four fields match, so insets holding the same
            // edge values but different objects are equal.
            return this.bottom == that.bottom;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields in order with multiplier 31, e.g. (1,2,3,4): 1*31+2=33, 33*31+3=1026,
      // 1026*31+4=31810.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   @Override
   public String toString() {
      // Produces text such as "Insets(left=1, top=2, right=3, bottom=4)".
      StringBuilder builder = new StringBuilder("Insets(left=");
      builder.append(this.left);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(", right=");
      builder.append(this.right);
      builder.append(", bottom=");
      builder.append(this.bottom);
      builder.append(")");
      return builder.toString();
   }
}
