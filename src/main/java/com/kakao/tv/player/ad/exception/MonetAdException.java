/*
 * Unchecked exception that carries only a message string.
 */
package com.kakao.tv.player.ad.exception;

public class MonetAdException extends RuntimeException {

  private static final long serialVersionUID = -6399154784493810789L;

  public MonetAdException(String s) {
    super(s);
  }
}
