/*
 * Token-fetch failure with a fixed message reporting a failed login-service connection.
 */
package net.daum.mf.login.impl.exception;

public class GetAuthTokenLoginServiceConnectException extends GetAuthTokenException {

  public GetAuthTokenLoginServiceConnectException() {
    super("fail login servcie connection");
  }

}
