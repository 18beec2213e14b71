/*
 * Builds key parameters from a proto message and an id, and throws GeneralSecurityException on
 * failure.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyFactory {
    KeyParams2 create(ProtoMessage6 proto, Integer id) throws GeneralSecurityException;
}
