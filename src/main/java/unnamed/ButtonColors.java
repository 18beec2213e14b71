/*
 * Immutable value holding three packed colors for a button, with value equality over all three.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Button color set for normal, pressed and dragged states; colors are packed longs (Compose Color
 * values), compared and hashed as their raw numbers the way Color's equals/hashCode do.
 */
public final class ButtonColors {
   public static final int $stable = 0;
   public final long color;
   public final long draggedColor;
   public final long pressedColor;

   public ButtonColors(long color, long pressedColor, long draggedColor, DefaultConstructorMarker marker) {
      this.color = color;
      this.pressedColor = pressedColor;
      this.draggedColor = draggedColor;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof ButtonColors) {
         ButtonColors colors = (ButtonColors)other;
         long otherColor = colors.color;
         // Fields are compared in the order color, pressed, dragged, and the first mismatch
         // returns false.
         if (this.color != otherColor) {
            return false;
         } else if (this.pressedColor != colors.pressedColor) {
            return false;
         } else if (this.draggedColor != colors.draggedColor) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Getters return the raw packed long, not a decoded color.
    */
   public final long getColor_0d7_KjU() {
      return this.color;
   }

   public final long getDraggedColor_0d7_KjU() {
      return this.draggedColor;
   }

   public final long getPressedColor_0d7_KjU() {
      return this.pressedColor;
   }

   @Override
   public int hashCode() {
      // Each long is folded to an int by Long.hashCode and combined with factor 31. Color 1,
      // pressed 2 and dragged 3 give (1*31+2)*31+3 = 1026, consistent with equals, so equal
      // instances hash alike.
      int hash = Long.hashCode(this.color);
      hash = (hash * 31 + Long.hashCode(this.pressedColor)) * 31;
      return Long.hashCode(this.draggedColor) + hash;
   }
}
