package net.daum.mf.ex.login;

/**
 * login을 위한 util 클래스
 * @deprecated  {@link LoginUtil} is deprecated.
 *              Use {@link net.daum.mf.login.util.LoginUtil net.daum.mf.login.util.LoginUtil} instead.
 */
@Deprecated
public final class LoginUtil extends net.daum.mf.login.util.LoginUtil {
	
}
