/*
 * Runs a push-notification self test for the settings screen and reports each stage to a
 * PushTestView. resume checks login, push setting, mute and system notification permission in
 * turn, showing the first failing message or else the test button. test deletes the Firebase token
 * on an io thread, fetches a new one on the main thread, stores it, registers it with the server
 * through UpdatePushInfoCommand, then asks PushSelfTestCommand to send a test push. retryCount is
 * shared across these asynchronous steps, and each failure offers a retry until three attempts are
 * used.
 */
package net.daum.android.cafe.activity.setting;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import net.daum.android.cafe.command.PushSelfTestCommand;
import net.daum.android.cafe.command.UpdatePushInfoCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.push.TokenModel;
import net.daum.android.cafe.mvp.Presenter;
import net.daum.android.cafe.util.PushManager;
import net.daum.android.cafe.util.setting.DataStoreManager;
import net.daum.android.cafe.util.setting.SettingManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PushTestPresenter implements Presenter, PushSelfTestable {
    private final PushTestView view;
    private final Context context;
    private LoginFacade loginFacade;
    /**
     * Attempts in the current test series; reset by a fresh test or a successful push and compared
     * against 3 in failure.
     */
    private int retryCount = 0;

    public PushTestPresenter(PushTestView view, Context context) {
        this.view = view;
        this.context = context;

        loginFacade = LoginFacade.INSTANCE;
    }

    @Override
    public void test(boolean isRetry) {
        // A retry keeps the count: the first test makes it 1, two retries make it 3, and a failure
        // then shows the overflow message instead of a retry.
        if (!isRetry) {
            retryCount = 0;
        }

        retryCount++;
        execute();
    }

    private void execute() {
        // The process view starts before any work; finishProcess is called from failure and from
        // the push test's onFinish callback.
        view.startProcess();
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .map(tokens -> {
                // Deleting the token forces a new one. The two-second wait on the io
                // thread gives the deletion time before the token is requested on the main thread.
                try {
                    Tasks.await(FirebaseMessaging.getInstance().deleteToken());
                    Thread.sleep(2000);
                } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                    // ignored; a new token is requested afterwards either way
                }
                // The emitted value is unused; it only signals the main-thread step to run.
                return "";
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::requestFirebaseToken);
    }

    private void requestFirebaseToken(Object ignore) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                failure();
                return;
            }

            // Stored synchronously before the server update, so the saved token is the one sent.
            String token = task.getResult();
            DataStoreManager.putSync(PushManager.PUSH_GCM_TOKEN_PREFERENCE_KEY, token);
            updatePushToken(token);
        });
    }

    private void updatePushToken(String fcmPushToken) {
        UpdatePushInfoCommand command = new UpdatePushInfoCommand(context, fcmPushToken);
        command.setCallback(new BasicCallback<RequestResult>() {
            @Override
            public boolean onSuccess(RequestResult result) {
                if (result.isResultOk()) {
                    sendTestPushMessage();
                } else {
                    failure();
                }

                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                failure();
                return false;
            }
        });

        command.execute();
    }

    private void failure() {
        // With retryCount 1 or 2 a retry is offered; at 3 or more only the overflow message
        // appears.
        if (retryCount < 3) {
            view.showRetry();
        } else {
            view.showRetryOverflow();
        }

        view.finishProcess();
    }

    private void sendTestPushMessage() {
        new PushSelfTestCommand(context).setCallback(new BasicCallback<TokenModel>() {
            @Override
            public boolean onSuccess(TokenModel response) {
                if (response.isResultOk()) {
                    // A successful push resets the count so the next test starts a fresh series.
                    retryCount = 0;
                    view.showSuccess();
                } else {
                    failure();
                }

                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                failure();
                return super.onFailed(e);
            }

            @Override
            public boolean onFinish() {
                view.finishProcess();
                return super.onFinish();
            }
        }).execute();
    }

    @Override
    public void resume() {
        // Views are reset first, then one message or the test button is shown, chosen by the first
        // check that fails in showTestButton.
        view.resetViews();

        try {
            showTestButton();
        } catch (MuteException e) {
            view.showMuteMessage();
        } catch (NotLoginException e) {
            view.showNoLoginToastMessage();
        } catch (NoPushSettingException e) {
            view.showPushOffMessage();
        } catch (SystemNotificationOffException e) {
            view.showSystemNotificationOffMessage();
        }
    }

    @Override
    public void pause() {
    }

    private void showTestButton() throws NotLoginException, MuteException, NoPushSettingException, SystemNotificationOffException {
        // Checks run in this order, so a logged-out user with push off sees only the login
        // message.
        if (!loginFacade.isLoggedIn()) {
            throw new NotLoginException();
        }

        if (!SettingManager.isPushSetting()) {
            throw new NoPushSettingException();
        }

        if (isMuted()) {
            throw new MuteException();
        }

        if (!new AppSystemNotificationConfigRepository(context)
                .isAllowed()) {
            throw new SystemNotificationOffException();
        }

        view.setTestButton();
    }

    /**
     * The app keeps no mute setting of its own (SettingManager has none; sound and vibration are set
     * per notification channel in the system settings), so the app never reports itself muted.
     */
    private boolean isMuted() {
        return false;
    }

    @Override
    public void destroy() {

    }
}
