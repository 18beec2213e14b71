package net.daum.mf.ex.login;

/**
 * 로그인 결과 값
 * 
 * @deprecated  {@link LoginStatus} is deprecated.
 *              Use {@link net.daum.mf.login.LoginStatus net.daum.mf.login.LoginStatus} instead.
 */
@Deprecated
public class LoginStatus extends net.daum.mf.login.LoginStatus {
	
	public LoginStatus(net.daum.mf.login.LoginStatus loginstaus) {
		// This just passes the given status to the parent class and adds no behavior of its own.
		super(loginstaus);
	}
	
}
