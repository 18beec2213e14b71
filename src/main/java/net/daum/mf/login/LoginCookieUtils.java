/*
 * Deprecated alias that re-exposes the util package's LoginCookieUtils here, with no members of
 * its own.
 */
package net.daum.mf.login;

@Deprecated
public class LoginCookieUtils extends net.daum.mf.login.util.LoginCookieUtils {
}
