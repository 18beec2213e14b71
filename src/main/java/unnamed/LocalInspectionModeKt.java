/*
 * Holds one static composition local, created once with a default factory, and a getter that
 * returns it.
 */
package unnamed;

public abstract class LocalInspectionModeKt {
   public static final ProvidableLocal LocalInspectionMode = CompositionLocals.staticCompositionLocalOf(new LocalDefaultFactory(2));

   public static final ProvidableLocal getLocalInspectionMode() {
      return LocalInspectionMode;
   }
}
