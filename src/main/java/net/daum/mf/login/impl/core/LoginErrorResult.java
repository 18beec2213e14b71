package net.daum.mf.login.impl.core;

import java.util.List;

import net.daum.mf.login.impl.actor.LoginActorResult;

/**
 * 결과의 error 정보를 담고 있는 클래스
 * 
 *
 */
public final class LoginErrorResult {
    public int errorCode;
    public String errorTitle;
    public String errorMessage;
    public int action;
    public String redirectUrl;
    public List<LoginActorResult.Button> buttons = null;

    /**
     * loginClientResult 객체의 error 정보를 이 클래스의 새로운 인스턴스에 넣어준다.
     * 
     * @param loginClientResult 에러가 발생한 경우 에러 정보를 가진 LoginClientResult 객체
     * @return error 정보를 담고 있는 LoginErrorResult 객체
     */
    public static LoginErrorResult getLoginErrorResult(LoginClientResult loginClientResult) {
        // The loginClientResult argument must not be null. The buttons list is shared with the
        // source result, not copied.
        LoginErrorResult loginErrorResult = new LoginErrorResult();
        loginErrorResult.action = loginClientResult.getLoginAction();
        loginErrorResult.errorTitle = loginClientResult.getErrorTitle();
        loginErrorResult.errorMessage = loginClientResult.getErrorMessage();
        loginErrorResult.errorCode = loginClientResult.getErrorCode();
        loginErrorResult.redirectUrl = loginClientResult.getRedirectUrl();
        loginErrorResult.buttons = loginClientResult.getButtons();
        return loginErrorResult;
    }
}
