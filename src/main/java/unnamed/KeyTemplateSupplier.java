/*
 * Supplier of a value whose creation may fail with a GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyTemplateSupplier {
  Object get() throws GeneralSecurityException;
}
