/*
 * Callbacks reporting the result of account linking, with an intent extra key and a result code.
 */
package net.daum.mf.login;

public interface LoginAccountLinkListener {
    String EXTRA_LOGIN_ACCOUNT_LINK_STATUS = "extra.login.account.link.status";

    int LOGIN_ACCOUNT_LINK_RESULT = 9029;

    void onLinkSuccess(LoginAccountLinkStatus linkStatus);
    void onLinkFail(int errCode, String msg, String url);
}
