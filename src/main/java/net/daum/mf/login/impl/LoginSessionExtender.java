/*
 * Keeps the last logged-in account's session alive by scheduling a one-shot AlarmManager broadcast
 * that triggers a background re-login, then scheduling the next alarm from the result. Starting
 * registers a LoginAlarmReceiver for a private action and sets the first alarm. The receiver
 * checks the action and sender package, then re-logs in through the integrated-login path or a
 * background auto-login task, reporting to this singleton as its listener. All state sits on the
 * one shared instance, so a start must come before the callbacks can reschedule anything.
 */
package net.daum.mf.login.impl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientManager;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.tasks.LoginAsyncTask;
import net.daum.mf.login.util.LoginCookieUtils;

/**
 * 로그인 세션을 갱신하기 위해 알람을 등록하고, 알람이 오면 마지막 로그인 계정으로 백그라운드 재로그인을 수행한다.
 */
public final class LoginSessionExtender implements LoginClientListener {
    /**
     * Session term used when the last account reports no validity term of its own.
     */
    private static final long LOGIN_TIMEOUT_MS = 24 * 60 * 60 * 1000L; // 디폴트 값은 1일

    private static final String ACTION_LOGIN_ALARM = "net.daum.mf.ex.intent.action.LOGIN_ALARM";

    private static final String EXTRA_LOGIN_ALARM_SENDER = "extra.login.alarm.sender";

    /**
     * Safety margin: a cookie counts as expired 30 minutes early, and the valid login window is
     * shortened by the same amount.
     */
    private static final long LOGIN_COOKIE_CHECK_MS = 30 * 60 * 1000L;

    /**
     * Re-login runs this far ahead of the term's end; a 24h term gives a 23h re-login interval.
     */
    private static final long LOGIN_UPDATE_CHECK_MS = 60 * 60 * 1000L;

    /**
     * Fallback re-login period of 23 hours, used when the computed one is not positive.
     */
    private static final long DEFAULT_RELOGIN_INTERVAL = LOGIN_TIMEOUT_MS
            - LOGIN_UPDATE_CHECK_MS;

    private static final long MIN_RETRY_INTERVAL = 5 * 60 * 1000L; // 5분

    private static final long MAX_RETRY_INTERVAL = 30 * 60 * 1000L; // 30분

    /**
     * Floor for every delay, so an alarm is never set for zero or a negative time.
     */
    private static final long MIN_INTERVAL_MS = 5000;

    private static final LoginSessionExtender sInstance = new LoginSessionExtender();

    private static final String LOG_TAG = "LoginSessionExtender";

    /**
     * Set only by a start; null before that, which makes stop a no-op.
     */
    private Context context;

    private long interval;

    /**
     * Delay for the next retry after a failure; starts at 5 seconds and is reset on each success.
     */
    private long retryInterval = MIN_INTERVAL_MS;

    /**
     * Non-null only while registered; onFailed treats null as "extender stopped".
     */
    private LoginAlarmReceiver alarmReceiver;

    private LoginSessionExtender() {

    }

    public static LoginSessionExtender getInstance() {
        return sInstance;
    }

    /** 로그인 유효기간을 milisecond 단위로 얻어온다. */
    static long getTermOfLoginValidityMS() {
        final LoginAccount account = LoginAccountManager.getInstance().getLastLoginAccount();
        long ret = LOGIN_TIMEOUT_MS;
        // The account term is in seconds, and zero means it has none, so the one-day default
        // stays.
        if (account != null && account.getTermOfLoginValidity() != 0) {
            ret = account.getTermOfLoginValidity() * 1000L;
        }
        return ret;
    }

    /** 현재 쿠키가 만료된건지 남은시간 비교를 통해 본다. */
    static boolean isExpiredLocalCookie(long expireTimeMS) {
        final long now = System.currentTimeMillis();
        // Example: an expiry 40 minutes away leaves diff = 10 minutes, so the cookie is not
        // expired; 20 minutes away is already expired.
        long diff = expireTimeMS - now - LOGIN_COOKIE_CHECK_MS;
        return diff <= 0;
    }

    /**
     * 저장된 로그인 시간과 현재 시간을 비교해 로그인이 아직 유효한지 확인한다.
     */
    public static boolean isValidLoginTime(long storedLoginCookieSavedTime) {
        final long currentTime = System.currentTimeMillis();
        Logging.debug(LOG_TAG, "currentTime : " + Logging.formatMSec(currentTime)
                + ", loginTime : " + Logging.formatMSec(storedLoginCookieSavedTime)
                + ", validTerm : " + Logging.formatMSec(LoginSessionExtender
                        .getValidLoginExtenderMS()));
        // Example: with the default 24h term the window is 23.5 hours after the saved time.
        return currentTime < storedLoginCookieSavedTime + LoginSessionExtender
                .getValidLoginExtenderMS();
    }

    /**
     * 유효한 로그인 기간. 로그인 유효기간에서 쿠키 체크 시간을 뺀 남은 시간
     */
    private static long getValidLoginExtenderMS() {
        long ret = (LoginSessionExtender.getTermOfLoginValidityMS() - LOGIN_COOKIE_CHECK_MS);
        // Terms shorter than 30 minutes would go negative, so they are clamped to 5 seconds.
        if (ret < 0) {
            ret = MIN_INTERVAL_MS;
        }
        return ret;
    }

    private void startLoginSessionExtender(Context context, long initInterval, long interval) {
        // 알람 수신기를 등록하고 첫 재로그인 알람을 예약함.
        this.context = context;
        this.interval = interval;
        StringBuilder sb = new StringBuilder();
        sb.append("재로그인 타이머 시작 : ").append(Logging.formatMSec(initInterval));
        sb.append(", interval : ").append(Logging.formatMSec(interval));
        Logging.debug(LOG_TAG, sb.toString());
        // The receiver is registered on the given context and must be unregistered through stop.
        // Every restart path calls stop first.
        this.alarmReceiver = new LoginAlarmReceiver(this);
        IntentFilter f = new IntentFilter(ACTION_LOGIN_ALARM);
        context.registerReceiver(alarmReceiver, f);
        setLoginAlaramAfter(context, initInterval);
    }

    /**
     * 기존 알람을 취소하고 지정한 시간 후에 재로그인 알람을 다시 등록한다.
     */
    private void setLoginAlaramAfter(Context context, long termAfterMS) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts from boot, so wall-clock changes don't move the alarm, and it
        // does not wake a sleeping device.
        long nextLoginTimeMS = SystemClock.elapsedRealtime() + termAfterMS;
        PendingIntent pending = getAlarmIntent(this.context);
        // The PendingIntent matches the pending one, since extras are ignored when matching.
        // Cancelling first keeps only one alarm pending.
        am.cancel(pending);
        am.set(AlarmManager.ELAPSED_REALTIME, nextLoginTimeMS, pending);
    }

    /**
     * 로그인 연장 태스크를 멈춘다.
     */
    public void stopLoginSessionExtender() {
        if (this.context != null) {
            AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            mgr.cancel(getAlarmIntent(context));
            // Nulling the field makes a second stop skip unregistering and makes late failure
            // results be ignored.
            if (null != alarmReceiver) {
                context.unregisterReceiver(alarmReceiver);
                alarmReceiver = null;
            }
        }
    }

    private void restartLoginSessionExtender(Context context, long initInterval,
            long loginTokenUpdateInterval) {
        stopLoginSessionExtender();
        startLoginSessionExtender(context, initInterval, loginTokenUpdateInterval);
    }

    public void restartLoginSessionExtender(Context context, long interval) {
        if (interval < MIN_INTERVAL_MS) {
            interval = MIN_INTERVAL_MS;
        }

        // The first alarm fires after what remains of the interval since the last login; later
        // alarms use the full interval.
        restartLoginSessionExtender(context, calculateInitialRetryTime(interval), interval);
    }

    public void defaultRestartLoginSessionExtender(Context context) {
        // Unlike the public overload, this interval is not clamped; the default term gives 23
        // hours.
        long interval = LoginSessionExtender.getTermOfLoginValidityMS() - LOGIN_UPDATE_CHECK_MS;
        stopLoginSessionExtender();
        startLoginSessionExtender(context, calculateInitialRetryTime(interval), interval);
    }

    private long calculateInitialRetryTime(long interval) {
        long lastLoginTimestamp = LoginCookieUtils.getLastLoginTimestamp();
        if (lastLoginTimestamp != 0) {
            // Example: a 23h interval with the last login 2h ago gives a first alarm in 21h. A
            // timestamp of 0 means no login recorded, so the full interval is used.
            interval -= (System.currentTimeMillis() - LoginCookieUtils.getLastLoginTimestamp());
        }
        // If more than the whole interval has passed, re-login is due, so it is scheduled 5
        // seconds out.
        return interval < 0 ? MIN_INTERVAL_MS : interval;
    }

    private static PendingIntent getAlarmIntent(Context context) {
        Intent i = new Intent(ACTION_LOGIN_ALARM);
        // 수신 측에서 자기 앱이 등록한 알람인지 확인할 수 있도록 패키지명을 담는다.
        i.putExtra(EXTRA_LOGIN_ALARM_SENDER, context.getPackageName());
        int requestCode = 0;
        // A fixed request code and flags 0 make every call return a matching PendingIntent, which
        // is what lets cancel find the alarm.
        return PendingIntent.getBroadcast(context, requestCode, i, 0);
    }

    static final class LoginAlarmReceiver extends BroadcastReceiver {

        /**
         * The singleton in practice, so results go to its onSucceeded and onFailed.
         */
        private final LoginClientListener listener;

        public LoginAlarmReceiver(LoginClientListener listner) {
            this.listener = listner;
        }

        private static final int THIRTY_SECONDS = 30 * 1000;

        @Override
        public void onReceive(final Context context, final Intent intent) {
            Logging.debug(LOG_TAG, "authtoken called by AlarmManger");
            if (!ACTION_LOGIN_ALARM.equals(intent.getAction())) {
                return;
            }

            // Ignores the broadcast unless its sender extra equals this app's package name.
            if ((context == null) || (TextUtils.isEmpty(context.getPackageName()))
                    || !context.getPackageName().equals(intent.getStringExtra(
                            EXTRA_LOGIN_ALARM_SENDER))) {
                return;
            }

            // network timeout speedup
            final LoginAccount account = LoginAccountManager.getInstance().getLastLoginAccount();
            if (account == null) {
                return;
            }
            // Both timeout arguments are set to 30 seconds before the client is created.
            LoginClientManager.getInstance().setNetworkTimeout(THIRTY_SECONDS, THIRTY_SECONDS);
            LoginClient loginClient = LoginClientManager.getInstance().newLoginClient();

            if (account.isKakaoItgAccount()) {
                new LoginApiInternal().startItgLogin(
                        context,
                        account,
                        Constant.ITG_LOGIN_TYPE.ITG_DEFAULT,
                        new LoginUiHelper.LoginUiHelperListener() {
                            @Override
                            public void onSuccessLoginUi(LoginClientResult result) {
                                // A login action of 1 stops the extender without rescheduling; any
                                // other success is forwarded so the next alarm is set.
                                if (result.getLoginAction() == 1) {
                                    LoginSessionExtender.getInstance().stopLoginSessionExtender();
                                } else {
                                    listener.onSucceeded(result);
                                }
                            }

                            @Override
                            public void onFailureLoginUi(LoginErrorResult result) {
                                // Wraps the UI error back into a LoginClientResult so the same
                                // retry rules in onFailed apply.
                                LoginClientResult loginResult = LoginClientResult
                                        .getErrorResult(result.action, result.errorCode,
                                                result.redirectUrl,
                                                result.errorMessage, result.buttons,
                                                result.redirectUrl);
                                listener.onFailed(loginResult);
                            }
                        }, true
                        );
            } else {
                LoginAsyncTask.backgroundAutoLoginWithAccount(loginClient, listener, account)
                        .execute();
            }
        }

    }

    /** LoginClientListener */
    @Override
    public void onSucceeded(LoginClientResult result) {
        // The term comes in seconds; a null result keeps the previous interval.
        interval = (result == null) ? interval : getReloginInterval(result
                .getTermOfLoginValidity());
        Logging.debug(LOG_TAG, "relogin Success : it's retry after "
                + Logging.formatMSec(interval));
        retryInterval = MIN_INTERVAL_MS;
        // Because the alarm is one-shot, this reschedule is what keeps the cycle going.
        setLoginAlaramAfter(this.context, interval);
    }

    @Override
    public void onFailed(LoginClientResult result) {
        // Results that arrive after stop are dropped so no alarm is set again.
        if (alarmReceiver == null || context == null) {
            return;
        }
        // Only error code 5 is retried. Any other failure leaves no alarm pending until a restart.
        if (result != null && result.getErrorCode() == 5
                && retryInterval <= MAX_RETRY_INTERVAL) {
            Logging.debug(LOG_TAG, "onFail retry called : after "
                    + Logging.formatMSec(retryInterval));
            setLoginAlaramAfter(context, retryInterval);
            // Trace from 5s: retries come after 5s, then 5min, then 30min. The delay then becomes
            // 180min, which exceeds the maximum, so retrying stops until a success resets it.
            retryInterval = retryInterval < MIN_RETRY_INTERVAL ? MIN_RETRY_INTERVAL
                    : retryInterval * 6;
        }
    }

    public static long getDefaultTermOfLoginValidity() {
        // Returned in seconds: 86400.
        return LoginSessionExtender.LOGIN_TIMEOUT_MS / 1000;
    }

    public static long getReloginInterval(long termOfLoginValidity) {
        // Example: a term of 86400s gives 23h. A term of 3600s or less gives zero or less, so the
        // 23h fallback is returned.
        long reloginInterval = (termOfLoginValidity * 1000) - LOGIN_UPDATE_CHECK_MS;
        if (reloginInterval <= 0) {
            reloginInterval = DEFAULT_RELOGIN_INTERVAL;
        }
        return reloginInterval;
    }
}
