/*
 * A shared validator that accepts a value when IntCheck.check returns nonzero.
 */
package unnamed;

public final class IntValidator implements EnumValueVerifier {
   public static final IntValidator INSTANCE = new IntValidator();

   @Override
   public final boolean test(int value) {
      return IntCheck.check(value) != 0;
   }
}
