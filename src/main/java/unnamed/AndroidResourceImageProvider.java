/*
 * Immutable ImageProvider that holds one integer resource id, exposed through a public field and a
 * getter and printed by toString.
 */
package unnamed;

public final class AndroidResourceImageProvider implements ImageProvider {
   public static final int $stable = 0;
   public final int resId;

   public AndroidResourceImageProvider(int resId) {
      this.resId = resId;
   }

   public final int getResId() {
      return this.resId;
   }

   public String toString() {
      return "AndroidResourceImageProvider(resId=" + this.resId + ')';
   }
}
