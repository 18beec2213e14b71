/*
 * Splash activity that decides how the app starts. After views are bound, it finishes at once when
 * it is not the task root and the launch is neither a shortcut nor a URI scheme. Otherwise it runs
 * InitTask, which checks the network connection and runs the upgrade helper. On success, initApp
 * checks the JS/CSS version and then either opens the first guide or goes to loginProcess. When
 * the guide returns, onActivityResult resumes at loginProcess. Login either auto-logs in or waits,
 * then startHome routes to the shortcut target, the scheme target or HomeActivity and finishes.
 * The isClosedByUser flag, set by the back key, stops the callbacks that arrive later from opening
 * the next screen.
 */
package net.daum.android.cafe.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.googlecode.androidannotations.annotations.AfterInject;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.firstGuide.FirstGuideActivity_;
import net.daum.android.cafe.activity.home.HomeActivity_;
import net.daum.android.cafe.activity.notice.MyNoticeFragment;
import net.daum.android.cafe.command.base.AsyncTask;
import net.daum.android.cafe.login.LoginCallback;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.login.LoginResult;
import net.daum.android.cafe.util.AppInitHelper;
import net.daum.android.cafe.util.AppUpgradeHelper;
import net.daum.android.cafe.util.DeviceStatus;
import net.daum.android.cafe.util.GuideManager;
import net.daum.android.cafe.util.ShortcutUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.scheme.CafeScheme;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;
import net.daum.android.cafe.widget.CafeDialog;

@EActivity(R.layout.activity_init)
public class InitActivity extends CafeBaseActivity {
    /**
     * The splash image view also serves as the handler that delayStartHome posts its delayed
     * runnables to.
     */
    @ViewById(R.id.splash_symbol)
    ImageView symbol;

    /**
     * Defaults to CafeAction when the extra is absent; it is passed to HomeActivity unchanged.
     */
    @Extra
    MyNoticeFragment.Tab tab = MyNoticeFragment.Tab.CafeAction;

    @Extra("FROM_NOTIFICATION")
    boolean isNotification;

    @Bean(LoginFacadeImpl.class)
    LoginFacade loginFacade;

    @Bean
    AppInitHelper appInitHelper;
    @Bean(AppUpgradeHelper.class)
    AppUpgradeHelper appUpgradeHelper;
    @Bean
    GuideManager guideManager;


    InitTask initTask;
    Dialog dialog;

    /**
     * Checked in onPostExecute and startHome, so results that arrive after the user pressed back
     * do not navigate.
     */
    boolean isClosedByUser = false;

    @AfterInject
    void doAfterInject() {
        // Applies the init theme as soon as injection finishes.
        setTheme(getDefaultTheme());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(null);

        Crashlytics.start(this);
    }

    private void initApp() {
        initJsCss();

        // On first launch the guide is marked closed before it is started, so it is shown only
        // once. Its result comes back through onActivityResult, which continues with loginProcess.
        if (guideManager.isFirstGuideClosed()) {
            loginProcess();
        } else {
            guideManager.firstGuideClosed();

            FirstGuideActivity_
                    .intent(this)
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .startForResult(RequestCode.FIRST_GUIDE_ACTIVITY.getCode());
        }
    }

    private void initJsCss() {
        appInitHelper.checkJsCssVersion();
    }


    @AfterViews
    void doAfterViews() {
        initSymbol();
        /**
         * 태스크 루트가 아니고 재시작 진입도 아니면 종료
         *
         * isShortcut() - 단축어 실행인 경우를 체크
         * isUriScheme() - 스킴 형태 진입인지 체크
         *
         */
        if( !isTaskRoot() && !isRestartApp() ) {
            finish();
        } else {
            runInitTask();
        }
    }

    private boolean isRestartApp() {
        // Counts as a restart when the intent is an app shortcut or its data is a cafe URI scheme;
        // either one lets the activity run even when it is not the task root.
        if( !ShortcutUtil.isShortcut(getIntent()) && !CafeScheme.isUriScheme(getIntent().getData()) ) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 네트워크 체크 및 버전 업데이트 체크후 실제 로그인 작업 진행
     */
    private void runInitTask() {
        initTask = new InitTask() {
            @Override
            protected void onPostExecute(Integer flag) {
                // A flag from doInBackground is ignored if the user already backed out. It can
                // only be FAIL_CEHCK_NETWORK or SUCCESS, so the default branch is never used in
                // practice.
                if(!isClosedByUser) {
                    switch (flag) {
                        case FAIL_CEHCK_NETWORK:
                            onFailToCheckNetwork();
                            break;
                        case SUCCESS:
                            initApp();
                            break;
                        default:
                            break;
                    }
                }
            }
        };

        initTask.execute();
    }

    /**
     * 로그인 처리
     */
    private void loginProcess() {
        // Auto login runs only when no user is logged in and auto login is enabled. In every other
        // case, home opens after 500 ms.
        if (!loginFacade.isLoggedIn() && loginFacade.isAutoLogin()) {
            // 자동 로그인
            doAutomaticLogin();
        } else {
            delayStartHome(500);
        }
    }

    private void delayStartHome(int delay){
        // The runnable is posted on the symbol view and calls startHome only while the activity is
        // not finishing.
        symbol.postDelayed(new Runnable() {
            @Override
            public void run() {
                if( null != InitActivity.this && !InitActivity.this.isFinishing() ) {
                    startHome();
                }
            }
        }, delay);
    }

    /**
     * Navigation is skipped after a back press, but the activity always finishes. The lock-screen
     * preference defaults to false when it was never stored.
     */
    void startHome() {
        if( !isClosedByUser ) {
            goHome(SharedPreferenceUtil.getBoolean(this, "isLockScreenSetting", false));
        }

        finish();
    }

    private void goHome(boolean isStartWithLockScreen) {
        Intent getIntent = getIntent();
        // Shortcut intents take priority over URI schemes. A plain launch falls through to the
        // default HomeActivity start.
        if(ShortcutUtil.isShortcut(getIntent)) {
            ShortcutUtil.goAppHomeWithScheme(InitActivity.this, getIntent, isStartWithLockScreen);
        } else if(CafeScheme.isUriScheme(getIntent.getData())) {
            CafeScheme.getCafeScheme(getIntent.getData()).goAppHomeWithScheme(InitActivity.this, isStartWithLockScreen);
        } else {
            startHome(isStartWithLockScreen);
        }
    }

    private void startHome(boolean isStartWithLockScreen) {
        HomeActivity_.IntentBuilder_ builder = HomeActivity_.intent(this);

        setMultiWindowIntent(builder.get());
        // Forwards the notification flag and the tab extras, and clears any HomeActivity instances
        // above an existing one instead of stacking a new one.
        builder.isNotification(isNotification)
                .tab(tab)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .isStartWithLockScreen(isStartWithLockScreen)
                .start();
    }

    private void doAutomaticLogin() {
        loginFacade.startAutoLogin(this, new LoginCallback() {
            @Override
            public void onResult(LoginResult result) {
                /**
                 * 현재 사용자(cafe.man)에 대해서 automatic login 이 되는 경우
                 * 로그인 화면으로 진입할 수 있도록 logout 처리를 함.
                 */
                if (isCafeManager()) {
                    logout();
                } else {
                    startHome();
                }
            }
        });
    }

    /**
     * 현재 사용자(cafe.man)
     *
     * @return cafe.man 사용자 여부
     */
    private boolean isCafeManager() {
        return "cafe.man".equals(loginFacade.getLoginUserId());
    }

    /**
     * 백그라운드 logout 후 2초 뒤 StartHome 진행
     */
    private void logout() {
        loginFacade.startLogoutBackground();
        delayStartHome(2000);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the first-guide request continues to login. The result code is not checked, so
        // closing the guide in any way proceeds.
        if (requestCode == RequestCode.FIRST_GUIDE_ACTIVITY.getCode()) {
            loginProcess();
        }
    }

    /**
     * 인터넷 미연결 시 Notice
     *
     */
    private void onFailToCheckNetwork() {
        // The dialog cannot be cancelled. OK reruns doAfterViews, which repeats the task-root
        // check and starts a new InitTask. The dialog is kept in a field so onDestroy can dismiss
        // it.
        dialog = new CafeDialog.Builder(this).setMessage(
                        R.string.alert_init_failed_network_conection).setPositiveButton(
                        R.string.AlertDialog_select_button_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                doAfterViews();
                                dialog.dismiss();
                            }
                        }).setCancelable(false).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling the task on destroy keeps a pending result from acting on a destroyed
        // activity.
        if (initTask != null) {
            initTask.cancel(true);
        }

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns FAIL_CEHCK_NETWORK (1) when there is no connection and SUCCESS (3) otherwise.
     */
    private class InitTask extends AsyncTask<Void, Integer, Integer> {
        public static final int FAIL_CEHCK_NETWORK = 1;
        public static final int SUCCESS = 3;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            int status = SUCCESS;

            int conn = DeviceStatus
                    .checkNetworkConnect(MainApplication.getInstance().getApplicationContext());
            // 0: 네트워크 미연결
            if (conn == 0) {
                status = FAIL_CEHCK_NETWORK;
            } else {
                // The upgrade helper runs only when a connection exists, inside doInBackground,
                // with this activity as its context.
                appUpgradeHelper.doUpgrade(InitActivity.this);
            }

            return status;
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is set before super.onBackPressed, so any initialisation callback that arrives
        // later sees the user's exit.
        isClosedByUser = true;
        super.onBackPressed();
    }

    private int getDefaultTheme() {
        return R.style.Theme_CafeInit;
    }

    private void initSymbol() {
        setSymbolView(R.drawable.splash_symbol, 0, Gravity.CENTER);
    }

    /**
     * Sets the image and centres it with wrap-content layout params. The top margin comes from
     * UIUtil.getPx(marginDip); initSymbol passes 0.
     */
    private void setSymbolView(int symbolResId, int marginDip, int gravity) {
        symbol.setImageResource(symbolResId);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;
        params.setMargins(0, UIUtil.getPx(marginDip), 0, 0);
        symbol.setLayoutParams(params);
    }
}
