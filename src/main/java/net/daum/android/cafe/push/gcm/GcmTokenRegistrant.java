/*
 * Fetches a push token from Instance ID and sends it to the server, saving it locally only once
 * the server accepts it. register() gets the token through getToken(). An empty token is reported
 * and retried, up to MAX_RETRY_COUNT times, by deleting the token and calling register() again. A
 * non-empty token goes through update() to send(). send() runs an UpdatePushInfoCommand whose
 * success callback stores the token in SettingManager. retryCount is shared across calls on one
 * instance and is reset to 0 after any non-empty token.
 */
package net.daum.android.cafe.push.gcm;

import android.content.Context;
import androidx.annotation.Nullable;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import net.daum.android.cafe.command.UpdatePushInfoCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.setting.SettingManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GcmTokenRegistrant {
	private static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

	private static final int MAX_RETRY_COUNT = 2;
	private Context context;
	private LoginFacade loginFacade;
	private SettingManager settingManager;

	/**
	 * Counts retries after an empty token; it is only reset when a non-empty token arrives.
	 */
	private AtomicInteger retryCount = new AtomicInteger(0);

	public GcmTokenRegistrant(Context context) {
		this.context = context;
		this.loginFacade = LoginFacade.INSTANCE;
		settingManager = SettingManager.INSTANCE;
	}

	public void register() {
		register(getToken());
	}

	@Nullable
	public String getToken() {
		// Returns "" rather than null on IOException, so register() treats a failed fetch the same
		// as an empty token.
		String registrationToken;
		InstanceID instanceID = InstanceID.getInstance(context);
		try {
			registrationToken = instanceID.getToken(SENDER_ID, GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
			// A successful fetch clears the "Google Play not available" flag that an earlier
			// IOException may have set.
			settingManager.setGooglePlayNotAvailable(false);
			settingManager.setAppLatestGCMAviliable(false);
		} catch (IOException e) {
			registrationToken = "";
			String errorMsg = String.format("gcm register IOException : %s", e);
			logGcmRegistException(errorMsg);
			settingManager.setGooglePlayNotAvailable(true);
		}
		return registrationToken;
	}

	private void logGcmRegistException(String errorMessage) {
		new AppStateSender(context).sendGcmRegistException(errorMessage);
	}

	private void register(String registrationToken) {
		if (CafeStringUtil.isEmpty(registrationToken)) {
			AppStateSender appStateSender = new AppStateSender(context);
			// Reports the empty token together with the current user id before any retry is
			// attempted.
			appStateSender.sendEmptyPushToken("PushRegist", loginFacade.getUserId());
			retryRegisterGcmToken();
		} else {
			update(registrationToken);
			// Reset happens right after update() only posts the send, not after the server
			// replies.
			retryCount.set(0);
		}
	}

	private void update(final String registrationToken) {
		// Moves the token onto the Android main thread, so send() and its command are built and
		// run there, whatever thread called register().
		Observable.just(registrationToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String t) {
                        send(t);
                    }
                });
	}

    final void send(final String token) {
        UpdatePushInfoCommand updatePushInfoCommand = new UpdatePushInfoCommand(context, settingManager, token);
        updatePushInfoCommand.setCallback(new BasicCallback<RequestResult>() {
            @Override
            public boolean onSuccess(RequestResult data) {
                // Only an OK result stores the token; a failed result leaves the previously saved
                // token as it is.
                if (data.isResultOk()) {
                    save();
                    Logger.e("GCM Token (DebugOnly) updated");
                }
                return false;
            }

            private void save() {
                settingManager.setPushToken(token);
            }
        });

        updatePushInfoCommand.execute();
	}

	private void retryRegisterGcmToken() {
		String result;
		// Trace: the count goes 0 to 1 on the first empty token, then 1 to 2 on the second. A
		// third empty token reports "RetryCountOver(2)", so getToken runs at most three times per
		// chain.
		if (retryCount.get() < MAX_RETRY_COUNT) {
			result = String.valueOf(retryCount.incrementAndGet());
			unregisterToken();
			register();
		} else {
			result = String.format("RetryCountOver(%s)",retryCount.get());
		}
		// Runs after the nested register() returns, so the reports from inner retries are sent
		// before the outer ones.
		new AppStateSender(context).sendRetryRegisterPushToken(result);
	}

	public void unregisterToken() {
		// The saved token is cleared before deletion is tried, so it stays cleared even when
		// deleteToken fails.
		settingManager.setPushToken("");
		InstanceID instance = InstanceID.getInstance(context);
		try {
			instance.deleteToken(SENDER_ID, GoogleCloudMessaging.INSTANCE_ID_SCOPE);
		} catch (IOException e) {
			String errorMsg = String.format("gcm unregister IOException : %s", e);
			logGcmRegistException(errorMsg);
		}
	}
}
