/*
 * parseKey builds a key object from a KeyProto and a RequestPostBody, throwing
 * GeneralSecurityException on failure. The two class getters report the related types.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyParser {

    Class<?> getPrimitiveClass();

    Class<?> getKeyClass();

    Object parseKey(KeyProto keyProto, RequestPostBody requestPostBody) throws GeneralSecurityException;
}
