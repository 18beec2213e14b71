/*
 * Callbacks that receive a LoginClientResult on success or on failure.
 */
package net.daum.mf.login.impl.core;

public interface LoginClientListener {
  public void onSucceeded(LoginClientResult loginClientResult);
  public void onFailed(LoginClientResult loginClientResult);
}
