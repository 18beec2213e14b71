/*
 * Stateless singleton action for the daily categories dialog. Equality is by type, so any two
 * instances are equal, and the hash code and name are fixed to match.
 */
package unnamed;

public final class ClosePopularDrawer implements DailyCategoriesDialogAction {
   public static final int $stable = 0;
   public static final ClosePopularDrawer INSTANCE = new ClosePopularDrawer();

   @Override
   public String toString() {
      return "ClosePopularDrawer";
   }

   @Override
   public int hashCode() {
      return -1571052895;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ClosePopularDrawer) {
         return true;
      } else {
         return false;
      }
   }
}
