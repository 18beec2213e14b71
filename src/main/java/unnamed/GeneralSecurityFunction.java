/*
 * A function that turns key parameters into an object and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface GeneralSecurityFunction {
    Object apply(KeyParams2 params) throws GeneralSecurityException;
}
