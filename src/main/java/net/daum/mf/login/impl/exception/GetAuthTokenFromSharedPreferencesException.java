/*
 * Token-fetch failure with a fixed message saying the SharedPreferences token was null.
 */
package net.daum.mf.login.impl.exception;

public class GetAuthTokenFromSharedPreferencesException extends GetAuthTokenException {

  public GetAuthTokenFromSharedPreferencesException() {
    super("token from SharedPreferences is null");
  }

}
