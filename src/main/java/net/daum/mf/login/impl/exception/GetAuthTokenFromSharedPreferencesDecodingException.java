/*
 * Token-fetch failure with a fixed message about failing to decode the shared-preferences token.
 */
package net.daum.mf.login.impl.exception;

public class GetAuthTokenFromSharedPreferencesDecodingException extends GetAuthTokenException {

  public GetAuthTokenFromSharedPreferencesDecodingException() {
    super("fail shared prefs token decoding");
  }

}
