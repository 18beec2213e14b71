/*
 * Sorting with this comparator puts the highest view first, for example z 8 before z 2.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;

// Orders views by descending z.
public final class ViewZComparator implements Comparator {
   @Override
   public int compare(Object lhs, Object rhs) {
      return compare((View)lhs, (View)rhs);
   }

   /**
    * Equal z, or a NaN on either side, yields 0, so a stable sort keeps such views in their input
    * order.
    */
   public int compare(View lhsView, View rhsView) {
      float lhsZ = ViewCompat.getZ(lhsView);
      float rhsZ = ViewCompat.getZ(rhsView);
      if (lhsZ > rhsZ) {
         return -1;
      } else if (lhsZ < rhsZ) {
         return 1;
      } else {
         return 0;
      }
   }
}
