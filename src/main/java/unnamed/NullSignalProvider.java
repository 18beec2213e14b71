/*
 * A shared StringCombiner that ignores both inputs and always returns null.
 */
package unnamed;

public final class NullSignalProvider implements StringCombiner {

   public static final NullSignalProvider INSTANCE = new NullSignalProvider();


   @Override
   public final String combine(String first, String second) {
      return null;
   }
}
