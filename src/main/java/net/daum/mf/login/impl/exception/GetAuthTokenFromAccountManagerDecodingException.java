/*
 * Token-fetch failure with a fixed message about failing to decode the account-manager token.
 */
package net.daum.mf.login.impl.exception;

public class GetAuthTokenFromAccountManagerDecodingException extends GetAuthTokenException {

  public GetAuthTokenFromAccountManagerDecodingException() {
    super("fail account manager token decoding");
  }

}
