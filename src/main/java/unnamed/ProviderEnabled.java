/*
 * Static provider that always reports true, with no input or state.
 */
package unnamed;

public abstract class ProviderEnabled {
   public static boolean provide() {
      return true;
   }
}
