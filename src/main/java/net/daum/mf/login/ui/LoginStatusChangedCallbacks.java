/*
 * Host-activity callback that the login fragment invokes after a Kakao login succeeds.
 */
package net.daum.mf.login.ui;

public interface LoginStatusChangedCallbacks {
    void onLoginStatusChanged();
}
