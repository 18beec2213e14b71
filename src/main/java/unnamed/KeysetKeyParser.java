/*
 * Stateless singleton function that casts its key-parameter argument to RequestDescriptor and
 * returns StreamingKeyParser.parse of it.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeysetKeyParser implements GeneralSecurityFunction {
   public static final KeysetKeyParser INSTANCE = new KeysetKeyParser();

   @Override
   public final Object apply(KeyParams2 cryptoKey) throws GeneralSecurityException {
      return StreamingKeyParser.parse((RequestDescriptor) cryptoKey);
   }
}
