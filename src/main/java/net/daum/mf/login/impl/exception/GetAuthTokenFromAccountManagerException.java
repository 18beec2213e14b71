/*
 * Token-fetch failure with a fixed message saying the AccountManager token was null.
 */
package net.daum.mf.login.impl.exception;

public class GetAuthTokenFromAccountManagerException extends GetAuthTokenException {

  public GetAuthTokenFromAccountManagerException() {
    super("token from AccountManager is null");
  }

}
