package net.daum.mf.login;

/**
 * Reports whether creating a new account succeeded, with its name, or failed, with a message.
 */
public interface MailCreationListener {
	/**
	 * 마이계정 생성 성공시 호출됩니다.
	 */
	public void onCreationSuccess(String newAccount);
	/**
	 * 마이계정 생성 실패시 호출됩니다.
	 */
	public void onCreationFail(String errMsg);


}
