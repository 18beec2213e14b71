package net.daum.mf.login.impl;

import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.tasks.TaskManager;

/**
 * Login UI 객체 생성 지원 클래스.<br />
 * 
 */
public class LoginUiHelper implements LoginClientListener {

    /**
     * 로그인 UI 이벤트 처리. <br />
     * 
     */
    public interface LoginUiHelperListener {

        /**
         * 로그인이 성공하면 호출된다. <br />
         * 
         * @param result
         *            로그인 결과 데이터
         */
        void onSuccessLoginUi(LoginClientResult result);

        /**
         * 로그인에 실패 할 경우 호출된다. <br />
         * 
         * @param result
         *            로그인 에러 결과 데이터
         */
        void onFailureLoginUi(LoginErrorResult result);
    }

    private LoginUiHelperListener mListener;

    private boolean mIsAccountLink;

    public LoginUiHelper(LoginUiHelperListener listener) {
        this.mListener = listener;
    }

    /**
     * 계정 연결을 진행 중임을 설정한다. 진행 중이면 로그인 성공 시 로그인 연장 태스크를 시작하지 않는다.<br />
     * 
     * @param isAccountLink
     *            true 인 경우 계정 연결을 진행 중임
     */
    public void seAccountLink(boolean isAccountLink) {
        this.mIsAccountLink = isAccountLink;
    }

    /**
     * 가장 최근에 로그인한 계정의 로그인 아이디를 반환한다.<br />
     * 
     * @return 가장 최근에 로그인한 계정의 로그인 아이디, null일 경우 로그인 한적이 없음을 뜻함.
     */
    public String getLastLoginId() {
        LoginAccount account = LoginAccountManager.getInstance().getLastLoginAccount();

        return account == null ? null : account.getLoginId();
    }

    /**
     * 로그인을 요청한다.<br />
     * 로그인 시도 결과는 {@link LoginUiHelperListener}에서 받을 수 있다.<br />
     * 
     * @param id
     *            로그인 하려는 아이디
     * @param password
     *            로그인 하려는 아이디의 비밀번호
     */
    public void startLogin(String id, String password, boolean autoUpdate, boolean simpleLogin,
            boolean isFromIndividual) {
        // The listener is added before the task starts, so a fast result still reaches onSucceeded
        // or onFailed. Both callbacks then remove it, which makes each registration last for one
        // result.
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startLogin(id, password, autoUpdate, simpleLogin,
                isFromIndividual);
    }

    /**
     * 간편 로그인 계정 추가를 요청한다.
     */
    public void startAddSimpleLoginAccount(String loginId, String password) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startAddSimpleAccount(loginId, password);
    }

    /**
     * 지정한 계정으로 로그인을 요청한다.
     */
    public void startLogin(LoginAccount account) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startLogin(account);
    }

    /**
     * 로그아웃을 요청한다.<br />
     * 
     * @see #startLogout(LoginClientListener)
     */
    public void startLogout() {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startLogout();
    }

    /**
     * 로그아웃을 요청한다.<br />
     * 로그아웃 후 이용자의 후처리 작업을 위해<br />
     * 사용자가 결과를 받을 수 있는 Listener를 지정한다.
     */
    public void startLogout(LoginClientListener listener) {
        // The caller's listener receives the result directly, so this helper's callbacks and
        // mListener are not invoked.
        TaskManager.getInstance().startLogout(listener);
    }

    /**
     * 현재 로그인 계정의 로그아웃 태스크를 수행한후, {@param loginId}로 지정된 간편로그인계정의 정보를 삭제한다.
     */
    public void startLogoutAndRemoveSimpleAccount(String loginId) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startLogoutAndRemoveSimpleAccount(loginId);
    }

    /**
     * {@param loginId}에 해당하는 간편 로그인 계정을 삭제한다.
     */
    public void startRemoveSimpleAccount(String loginId) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startRemoveSimpleAccount(loginId);
    }

    public void startKakaoAuthToken(String kakaoAccessToken) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startKakaoAuthToken(kakaoAccessToken);
    }

    public void startItgLogin(Constant.ITG_LOGIN_TYPE loginType, String itgPass) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startItgLogin(loginType, itgPass);
    }

    /**
     * 로그인 완료 시 호출
     * 
     * @param result
     *            로그인 결과
     */
    @Override
    public void onSucceeded(LoginClientResult result) {
        // The listener is removed first so that further task results do not reach this helper.
        TaskManager.getInstance().removeListener(this);

        if (mListener != null) {
            mListener.onSuccessLoginUi(result);
        }

        // The session extender starts only for a login action of 2, and only when no account link
        // is in progress. The term passed is the server's validity in seconds.
        if (result.getLoginAction() == 2 && !mIsAccountLink) {
            TaskManager.getInstance().startLoginSessionExtender(result.getTermOfLoginValidity());
        }

    }

    /**
     * 로그인 실패 시 호출
     * 
     * @param result
     *            로그인 결과
     */
    @Override
    public void onFailed(LoginClientResult result) {
        TaskManager.getInstance().removeListener(this);

        if (mListener != null) {
            // Result 에러 처리
            LoginErrorResult errorResult = LoginErrorResult.getLoginErrorResult(result);
            mListener.onFailureLoginUi(errorResult);
        }
    }

    /**
     * Login 계정이 아닌 다른 계정에 대한 마이그레이션을 위해 제공되는 기능이다. <br />
     * 
     * @deprecated
     */
    @Deprecated
    public void startMigratoin(List<String> loginIds) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startMigration(loginIds);
    }

    public boolean cancelTask() {
        // The listener is detached before cancelling, so any result from the cancelled task is not
        // delivered here.
        TaskManager.getInstance().removeListener(this);

        return TaskManager.getInstance().cancelTask();
    }

    /**
     * 저장된 쿠키를 기반으로 Login Task를 시작한다.
     */
    public void syncLoginStatusWithCookies(int loginActionType) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().loginWithCurrentCookie(loginActionType);
    }

    /**
     * 카카오로그인 시도 결과값을 받아서 로그인 상태를 맞춘다.
     */
    public void syncLoginStatusWithKakaoLoginResult(String kakaoLoginResult) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().loginWithKakaoLoginResult(kakaoLoginResult);
    }
}
