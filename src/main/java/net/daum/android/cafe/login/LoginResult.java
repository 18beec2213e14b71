/*
 * Holds the outcome of a login or logout: a LoginResultStatus plus an optional error code and
 * message, which the facade reports on failure.
 */
package net.daum.android.cafe.login;

public class LoginResult {
	/**
	 * Defaults to "" and code 0 when the status-only constructor is used.
	 */
	private String errorMessage = "";
	private int errorCode;
	private LoginResultStatus status;

	public LoginResult(LoginResultStatus status) {
		this.status = status;
	}

	public LoginResult(LoginResultStatus status, int errorCode, String errorMessage) {
		this(status);
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public boolean isNetworkError() {
		// Compares against the single code checked here, so status-only results always return
		// false.
		return errorCode == 5;
	}

	public boolean isLoginSuccess() {
		// These predicates delegate to the status, which both constructors require.
		return status.isLoginSuccess();
	}

	public boolean isLoginFail() {
		return status.isLoginFail();
	}

	public boolean isLogoutSuccess() {
		return status.isLogoutSuccess();
	}

	public boolean isLogoutFail() {
		return status.isLogoutFail();
	}

	@Override
	public String toString() {
		return "code=" + errorCode + ", msg='" + errorMessage;
	}
}
