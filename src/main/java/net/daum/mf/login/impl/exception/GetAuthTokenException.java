/*
 * Unchecked base for token-fetch failures, with a default or caller-supplied message.
 */
package net.daum.mf.login.impl.exception;

public class GetAuthTokenException extends RuntimeException {

  public GetAuthTokenException() {
    super("get auth token fail");
  }

  public GetAuthTokenException(String detailMessage) {
    super(detailMessage);
  }
}
