/*
 * Singleton that starts login, logout, token and account tasks on one shared LoginClient and
 * receives their results as a LoginClientListener. Most start methods first cancel the tracked
 * currentTask and replace it, while the auto-login and cookie/Kakao-result entry points instead
 * return early if a task of the same class is still running. Results reach onSucceeded or
 * onFailed, which forward them to every registered listener and then start, restart or stop the
 * LoginSessionExtender and close Kakao sessions depending on the login action. initialize must run
 * before any path that passes context to ITG login or the session extender.
 */
package net.daum.mf.login.impl.tasks;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.mf.login.AutoLoginListener;
import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginSessionExtender;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientManager;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.KakaoSDKUtils;
import net.daum.mf.login.util.LoginCookieUtils;

public final class TaskManager implements LoginClientListener {

    private static final String LOG_TAG = "TaskManager";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile TaskManager taskManager = null;

    /**
     * SINGLETON
     */
    public static TaskManager getInstance() {
        // The unsynchronized check avoids locking once the instance exists; the second check
        // inside the lock stops two racing threads from both constructing one.
        if (taskManager == null) {
            synchronized (TaskManager.class) {
                if (taskManager == null) {
                    taskManager = new TaskManager();
                }
            }
        }
        return taskManager;
    }

    /**
     * Stays null until initialize runs; ITG login and the session extender receive whatever value
     * is here.
     */
    private Context context = null;
    private LoginClient loginClient = null;
    /**
     * A HashSet, so adding the same listener twice registers it once, as judged by its equals and
     * hashCode.
     */
    private HashSet<LoginClientListener> loginClientListeners = null;
    /**
     * The single tracked task; cancelTask and isRunningAsyncTask inspect only this one.
     */
    private AsyncTask<String, Void, LoginClientResult> currentTask = null;
    /**
     * Guards the auto-login network retry in onFailed: startAutoLogin(LoginAccount) clears it, and
     * the first retry sets it again, so a retried failure cannot schedule another retry.
     */
    private boolean isRelogin = true;
    /**
     * Atomic so logout tasks can clear it from background threads while isLoggedIn is read
     * elsewhere.
     */
    private AtomicBoolean isLoggedIn = new AtomicBoolean(false);

    private TaskManager() {
        context = null;
        loginClient = LoginClientManager.getInstance().newLoginClient();
        loginClientListeners = new HashSet<LoginClientListener>();
        isRelogin = true; // 초기값은 true로 한다. autologin네트워크 에러시 초기 true가 아닐때만 retry한다.
    }

    public void initialize(Context context) {
        // Only the application context is kept, so the singleton does not hold on to a
        // shorter-lived Activity context.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the session extender is stopped; context, listeners and any running task stay as they
     * are.
     */
    public void uninitialize() {
        LoginSessionExtender.getInstance().stopLoginSessionExtender();
    }

    /**
     * Returns true without starting anything when a login task is still running; a null account
     * falls back to the last login account.
     */
    public boolean startAutoLogin(LoginAccount loginAccount) {
        if (isRunningAsyncTask(LoginAsyncTask.class)) {
            return true;
        }
        if (loginAccount == null) {
            loginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
        }

        // 자동로그인 시 로그인 정보가 없으면 실패 처리함.
        if (loginAccount == null) {
            return false;
        }

        if (!loginAccount.isAutoLogin()) {
            return false;
        }

        // itg 자동로그인 일때는 prepare 후 성공 리턴
        if (loginAccount.getAccountType() == 5
                || loginAccount.getAccountType() == 4) {
            LoginApiInternal loginApiInternal = new LoginApiInternal();
            return loginApiInternal.startItgLogin(context, loginAccount, Constant.ITG_LOGIN_TYPE.ITG_AUTO, null);
        }

        // Enables exactly one network retry in onFailed for this background auto-login.
        isRelogin = false;
        // taskManager is the singleton field, which is this instance once getInstance has
        // returned.
        currentTask = LoginAsyncTask.backgroundAutoLoginWithAccount(loginClient, taskManager, loginAccount);
        currentTask.execute();
        return true;
    }

    /**
     * Unlike the account overload, this does not reset isRelogin, so whether a network failure
     * retries depends on the value already held.
     */
    public boolean startAutoLogin(String loginId) {
        if (isRunningAsyncTask(LoginAsyncTask.class)) {
            return true;
        }
        currentTask = LoginAsyncTask.userAutoLoginWithloginId(loginClient, taskManager, loginId);
        currentTask.execute();
        return true;
    }

    /**
     * isAssignableFrom is true when task is currentTask's own class or a subclass of it; a pending
     * or running task whose class matches counts, a finished one does not.
     */
    private <T> boolean isRunningAsyncTask(Class<T> task) {
        return currentTask != null && currentTask.getStatus() != AsyncTask.Status.FINISHED
                && currentTask.getClass().isAssignableFrom(task);
    }

    @Deprecated
    public boolean startAutoLogin(AutoLoginListener listener, String loginId) {
        startAutoLogin(loginId);

        return true;
    }

    /**
     * simpleLogin wins over autoLogin: simpleLogin=true and autoLogin=true give type 2, autoLogin
     * alone gives 1, neither gives 0.
     */
    public void startLogin(String id, String password, boolean autoLogin, boolean simpleLogin, boolean isHttps) {
        cancelTask();

        LoginAccount loginAccount = new LoginAccount();
        loginAccount.setLoginId(id);
        if (simpleLogin) {
            loginAccount.setAccountType(2);
        } else if (autoLogin) {
            loginAccount.setAccountType(1);
        } else {
            loginAccount.setAccountType(0);
        }

        currentTask = new LoginByPwdAsyncTask(loginClient, loginAccount, password, this, isHttps);
        currentTask.execute();
    }

    public void startLogin(LoginAccount loginAccount) {
        cancelTask();

        currentTask = LoginAsyncTask.userAutoLoginWithAccount(loginClient, taskManager, loginAccount);
        currentTask.execute();
    }

    public void startLoginAccountLinkAuth(LoginAccount loginAccount, String linkId) {
        cancelTask();
        // Link ids starting with "ITG_" go through LoginApiInternal and never become currentTask,
        // so cancelTask cannot cancel them later.
        if (linkId.startsWith("ITG_")) {
            LoginApiInternal loginApiInternal = new LoginApiInternal();
            loginApiInternal.startItgLogin(context, Constant.ITG_LOGIN_TYPE.ITG_MAIL, null, linkId);
        } else {
            currentTask = new GetLinkTokenAsyncTask(loginClient, loginAccount, linkId, this);
            currentTask.execute();
        }
    }

    public void startAddSimpleAccount(String id, String password) {
        cancelTask();

        LoginAccount loginAccount = new LoginAccount();
        loginAccount.setLoginId(id);
        loginAccount.setAccountType(2);

        currentTask = new GetTokenAsyncTask(loginClient, loginAccount, password, this);
        currentTask.execute();
    }

    @Deprecated
    public void startAddAutoAccount(String id, String password) {
        cancelTask();

        LoginAccount loginAccount = new LoginAccount();
        loginAccount.setLoginId(id);
        loginAccount.setAccountType(1);

        currentTask = new GetTokenAsyncTask(loginClient, loginAccount, password, this);
        currentTask.execute();
    }

    /**
     * Does nothing if a cookie-token task is already running; a different running task is neither
     * cancelled nor replaced, only untracked.
     */
    public void loginWithCurrentCookie(int action) {
        if (isRunningAsyncTask(GetTokenFromCookieAsyncTask.class)) {
            return;
        }
        currentTask = new GetTokenFromCookieAsyncTask(loginClient, taskManager, action);
        currentTask.execute();
    }

    public void loginWithKakaoLoginResult(String urls) {
        if (isRunningAsyncTask(GetTokenFromKakaoLoginResultAsyncTask.class)) {
            return;
        }
        currentTask = new GetTokenFromKakaoLoginResultAsyncTask(loginClient, taskManager);
        // The URLs string is passed as the task's execute parameter rather than to its
        // constructor.
        currentTask.execute(urls);
    }

    public void startLogout() {
        startLogout(this);
    }

    /**
     * With a caller-supplied listener, this manager's onSucceeded is bypassed, so registered
     * listeners are not notified and the logout cleanup there does not run.
     */
    public void startLogout(LoginClientListener listener) {
        cancelTask();

        currentTask = new LogoutAsyncTask(loginClient, listener);
        currentTask.execute();
    }

    public void startLogoutAndRemoveSimpleAccount(String loginId) {
        cancelTask();

        // The login cookies are read here on the calling thread, before the task runs.
        currentTask = new LogoutAndRemoveAccountAsyncTask(loginClient, this, LoginCookieUtils.getLoginCookies(),
                loginId);
        currentTask.execute();
    }

    public void startRemoveSimpleAccount(String loginId) {
        cancelTask();

        currentTask = new RemoveAccountAsyncTask(loginClient, this, loginId);
        currentTask.execute();
    }

    @Deprecated
    public void startMigration(List<String> daumIds) {
        cancelTask();

        currentTask = new MigrationAsyncTask(loginClient, this, daumIds);
        currentTask.execute();
    }

    /**
     * cancel(true) may interrupt the running thread; currentTask is cleared even when cancel
     * returns false, and false is also returned when no task was active.
     */
    public boolean cancelTask() {
        if (currentTask == null || currentTask.getStatus() == AsyncTask.Status.FINISHED) {
            return false;
        }
        boolean isCanceled = currentTask.cancel(true);
        currentTask = null;
        return isCanceled;
    }

    public void startKakaoAuthToken(String loginId) {
        cancelTask();

        currentTask = new KakaoAuthTokenAsyncTask(loginClient, this, loginId);
        currentTask.execute();
    }

    /**
     * The ITG task is started but not stored, so a later cancelTask only cancels whatever earlier
     * task was tracked.
     */
    public void startItgLogin(Constant.ITG_LOGIN_TYPE itgLoginType, String itgCode) {
        cancelTask();

        ItgLoginASyncTask itgLoginASyncTask = new ItgLoginASyncTask(itgLoginType, this);
        itgLoginASyncTask.execute(itgCode);
    }

    public void addListener(LoginClientListener listener) {
        loginClientListeners.add(listener);
    }

    public void removeListener(LoginClientListener listener) {
        loginClientListeners.remove(listener);
    }

    @Deprecated
    public void startLoginSessionExtender(String id, String password) {
        LoginSessionExtender.getInstance().defaultRestartLoginSessionExtender(context);
    }

    /**
     * The validity term is converted by getReloginInterval before the extender is restarted with
     * it.
     */
    public void startLoginSessionExtender(long termOfLoginValidity) {
        LoginSessionExtender.getInstance().restartLoginSessionExtender(context,
                LoginSessionExtender.getReloginInterval(termOfLoginValidity));
    }

    @Override
    public void onSucceeded(LoginClientResult result) {
        // Iterating a clone lets listeners add or remove themselves during the callback without a
        // ConcurrentModificationException; listeners get the result even when it is null.
        for (LoginClientListener listener : (HashSet<LoginClientListener>) loginClientListeners.clone()) {
            listener.onSucceeded(result);
        }

        if (result == null) {
            return;
        }

        switch (result.getLoginAction()) {
        // After optionally closing the Kakao session, LOGIN falls through into the shared case and
        // starts the session extender.
        case LoginClientResult.LOGIN_ACTION_LOGIN:
            if (result.needToCloseKakaoSessionForPrevAccount()) {
                KakaoSDKUtils.closeSessionQuietly();
            }
        case LoginClientResult.LOGIN_ACTION_GET_TOKEN_FROM_COOKIE:
        case LoginClientResult.LOGIN_ACTION_KAKAO_AUTHTOKEN:
        case LoginClientResult.LOGIN_ACTION_KAKAO_LOGINRESULT:
        case LoginClientResult.LOGIN_ACTION_KAKAO_ITGSSO:
            // Results whose ITG login type is ITG_MAIL do not start the session extender.
            if (result.getItgLoginType() != Constant.ITG_LOGIN_TYPE.ITG_MAIL) {
                startLoginSessionExtender(result.getTermOfLoginValidity());
            }
            break;

        case LoginClientResult.LOGIN_ACTION_GET_TOKEN:
            if (result.needToCloseKakaoSessionForPrevAccount()) {
                KakaoSDKUtils.closeSessionQuietly();
            }
            break;
        case LoginClientResult.LOGIN_ACTION_LOGOUT:
            // On logout the extender is stopped and the auth cookie removed before the optional
            // Kakao session close.
            LoginSessionExtender.getInstance().stopLoginSessionExtender();
            LoginCookieUtils.removeAuthCookie();
            if (result.needToCloseKakaoSessionForPrevAccount()) {
                KakaoSDKUtils.closeSessionQuietly();
            }
            break;
        }
    }

    @Override
    public void onFailed(LoginClientResult result) {
        // Listeners are notified first, even for a null result, before any retry decision is made.
        for (LoginClientListener listener : (HashSet<LoginClientListener>) loginClientListeners.clone()) {
            listener.onFailed(result);
        }

        if (result != null) {
            // 자동로그인 실패 시 재로그인 룰에 따라 로그인을 다시 시도하도록 함.
            // 로그인을 다시 시도하게 될 경우 다시 재로그인 로직을 실행하게 될 수 있기 때문에(루프 발생) 처음 실행한 재로그인 로직(아래)에서
            // 다시 재로그인 로직이 실행되지 않도록 막음.
            if (result.getLoginAction() == 0) {
                LoginAccount loginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
                // 자동로그인일 경우 에러코드가 네트워크 에러(에러코드 5)가 발생할 경우
                if (loginAccount != null && loginAccount.isAutoLogin() && result.getErrorCode() == 5 && !isRelogin) {
                    Logging.debug(LOG_TAG, "autologin network fail retry called");
                    // 5초 뒤에 자동로그인으로 재시도
                    LoginSessionExtender.getInstance().restartLoginSessionExtender(context, 5000L);
                    isRelogin = true;
                } else {
                    // Any other failure with login action 0 stops the extender, so no further
                    // periodic re-login runs.
                    LoginSessionExtender.getInstance().stopLoginSessionExtender();
                }
            }
        }
    }

    /**
     * Logout tasks call this with false after a successful logout.
     */
    public void setLoggedIn(boolean b) {
        isLoggedIn.set(b);
    }

    public boolean isLoggedIn() {
        return isLoggedIn.get();
    }

}
