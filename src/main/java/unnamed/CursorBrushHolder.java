/*
 * Holds one shared solid black brush, created once during class initialisation and returned by the
 * getter on the singleton instance.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;

public final class CursorBrushHolder {
   public static final CursorBrushHolder INSTANCE;
   public static final SolidColor cursorBrush;

   static {
      CursorBrushHolder instance = new CursorBrushHolder();
      INSTANCE = instance;
      cursorBrush = new SolidColor(BoxedValue.Companion.getBlack_0d7_KjU(), null);
   }

   public final SolidColor getCursorBrush() {
      return cursorBrush;
   }
}
