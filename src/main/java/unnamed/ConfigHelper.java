/*
 * Static holder whose class initializer creates a ConfigRegistry, while configure and reset do
 * nothing.
 */
package unnamed;

public abstract class ConfigHelper {

   static {
      new ConfigRegistry();
   }

   public static void configure(int id) {
   }

   public static void reset() {
   }
}
