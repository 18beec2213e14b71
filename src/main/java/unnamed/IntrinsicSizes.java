/*
 * Reports minimum and maximum intrinsic widths; stale resolved fonts default to false.
 */
package unnamed;

public interface IntrinsicSizes {
   default boolean getHasStaleResolvedFonts() {
      return false;
   }

   float getMaxIntrinsicWidth();

   float getMinIntrinsicWidth();
}
