/*
 * Static helper that returns the Typeface TypedArray.getFont gives for an index; the INSTANCE
 * singleton holds no state.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Typeface;

public final class TypedArrayFonts {
   public static final TypedArrayFonts INSTANCE = new TypedArrayFonts();

   public static final Typeface getFont(TypedArray array, int index) {
      Typeface font = array.getFont(index);
      return font;
   }
}
