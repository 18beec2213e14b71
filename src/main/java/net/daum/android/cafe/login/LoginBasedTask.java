/*
 * A unit of work that runLoginBasedTask runs only once the user is logged in.
 */
package net.daum.android.cafe.login;

public interface LoginBasedTask {
	void run();
}
