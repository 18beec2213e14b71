/*
 * Runs the app's per-user startup steps: it resets the saved push token when the app's version
 * code differs from a stored one, sends the push token to the server when logged in, corrects the
 * automatic flash-play setting, and sends logs of the settings and version name. initUserInfo runs
 * these in that order, and clearing comes first so the push update reads the token after any
 * reset.
 */
package net.daum.android.cafe.util;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.command.TurnOffPushInfoCommand;
import net.daum.android.cafe.command.UpdatePushInfoCommand;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.util.setting.Setting;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;

public class UserInitHelper {
    private final Context context;

    @SuppressWarnings("deprecation")
    public UserInitHelper() {
        context = MainApplication.getInstance().getApplicationContext();
    }

    public void initUserInfo() {
        clearSavedPushTokenWhenAppUpdated();
        updateFCMToken();
        initSetting();
        // The Kotlin suspend function is called from Java with a hand-made continuation that uses
        // an empty coroutine context and ignores whatever result it is resumed with.
        UpdateUtils.INSTANCE.sendUpdateVersionNameToLog(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    private void clearSavedPushTokenWhenAppUpdated() {
        // A missing key reads as 0, which differs from the current code, so with no stored value
        // the token is also cleared.
        final int savedAppVersionCode = SharedPreferenceUtil.getInt(context, "appUpdateVersionCode", 0);

        final int currentVersionCode = VersionHelper.getVersionCode();
        if (savedAppVersionCode != currentVersionCode) {
            final SettingManager settingManager = SettingManager.INSTANCE;
            // Only the saved token is cleared to an empty string; the stored version code is not
            // updated here.
            settingManager.setPushToken("");
        }
    }

    private void updateFCMToken() {
        if (LoginFacade.INSTANCE.isLoggedIn()) {
            new UpdatePushInfoCommand(context, SettingManager.INSTANCE.getPushToken()).execute();
        }
    }

    public void initSetting() {
        final SettingManager settingManager = SettingManager.INSTANCE;

        // Flash 지원 여부에 따라서 자동 Flash 모드 설정 확인한다.
        boolean update = settingManager.isUpdate();
        boolean isSupportFlash = Setting.isSupportFlashPlay();
        // Auto flash play is turned off, and the update flag cleared, only when the flag is set
        // and flash playing is unsupported. With flash supported, the flag stays set.
        if (update && !isSupportFlash) {
            settingManager.setAutoFlashPlaySetting(false);
            settingManager.setUpdate(false);
        }

        // The settings log is sent on every call, whether or not the flash setting changed.
        sendSettingLog(settingManager);
    }

    private void sendSettingLog(final SettingManager setting) {
        AppStateSender appState = new AppStateSender(context);
        appState.sendSettingLog(setting);
    }

    public void turnOffPush(final String pushToken) {
        new TurnOffPushInfoCommand(context).execute(pushToken);
    }
}
