/*
 * Unchecked token-fetch failure with a fixed message for an unknown account type.
 */
package net.daum.mf.login.impl.exception;

public class GetAuthTokenByUnknownAccountException extends GetAuthTokenException {

  public GetAuthTokenByUnknownAccountException() {
    super("account type is unknown");
  }
}
