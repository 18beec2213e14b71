/*
 * Stateless singleton function that turns key parameters into a keyset through KeysetHelper; the
 * input must be a PrimitiveKeyWrapper, and GeneralSecurityException passes straight through.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeysetConverter implements GeneralSecurityFunction {
   public static final KeysetConverter INSTANCE = new KeysetConverter();

   @Override
   public final Object apply(KeyParams2 keyParams) throws GeneralSecurityException {
      return KeysetHelper.create((PrimitiveKeyWrapper)keyParams);
   }
}
