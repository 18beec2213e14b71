/*
 * Describes a tab's position in Dp values: left edge, width and content width, with the right edge
 * computed as left plus width. equals checks all three through Dp equality, and hashCode mixes the
 * same three, so equal positions hash alike.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.unit.Dp;

public final class TabPosition {
   public static final int $stable = 0;
   public final float contentWidth;
   public final float left;
   public final float width;

   /**
    * The parameter order is left, width, contentWidth; the marker argument is not used.
    */
   public TabPosition(float left, float width, float contentWidth, DefaultConstructorMarker constructorMarker) {
      this.left = left;
      this.width = width;
      this.contentWidth = contentWidth;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TabPosition)) {
         return false;
      } else if (!Dp.equals_impl0(this.left, ((TabPosition)other).left)) {
         return false;
      } else if (!Dp.equals_impl0(this.width, ((TabPosition)other).width)) {
         return false;
      } else if (!Dp.equals_impl0(this.contentWidth, ((TabPosition)other).contentWidth)) {
         return false;
      } else {
         return true;
      }
   }

   public final float getContentWidth_D9Ej5fM() {
      return this.contentWidth;
   }

   public final float getLeft_D9Ej5fM() {
      return this.left;
   }

   public final float getRight_D9Ej5fM() {
      // The right edge is derived, not stored: left 16 and width 90 give 106.
      return Dp.constructor_impl(this.left + this.width);
   }

   public final float getWidth_D9Ej5fM() {
      return this.width;
   }

   @Override
   public int hashCode() {
      // width is combined with 31 times the hash of left, then the hash of contentWidth is added,
      // so every field that equals checks feeds in.
      return StringFormat.hashFloatCombine(this.width, Dp.hashCode_impl(this.left) * 31, 31) + Dp.hashCode_impl(this.contentWidth);
   }

   @Override
   public String toString() {
      // Prints right as well, though it is derived from left and width and is not a field.
      return "TabPosition(left=" + Dp.toString_impl(this.left) + ", right=" + Dp.toString_impl(this.getRight_D9Ej5fM()) + ", width=" + Dp.toString_impl(this.width) + ", contentWidth=" + Dp.toString_impl(this.contentWidth) + ')';
   }
}
