/*
 * Receives the LoginResult that the facade's login and logout flows deliver when they finish.
 */
package net.daum.android.cafe.login;

public interface LoginCallback {
	void onResult(LoginResult result);
}
