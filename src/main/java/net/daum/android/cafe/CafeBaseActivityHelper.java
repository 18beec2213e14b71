package net.daum.android.cafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import net.daum.android.cafe.activity.lock.LockScreenManager;
import net.daum.android.cafe.command.base.CommandManager;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.util.memory.ViewUnbindHelper;

/**
 * Shared lifecycle logic for both base activity classes: each callback logs, then forwards to the
 * lock screen manager, and some also pause, resume or clear commands for this activity.
 */
public class CafeBaseActivityHelper {
    private Activity activity;
    private LockScreenManager lockScreenManager;
    private boolean visible;

    public CafeBaseActivityHelper(Activity activity, LockScreenManager lockScreenManager) {
        this.activity = activity;
        this.lockScreenManager = lockScreenManager;
    }

    public void onCreate(Bundle savedInstanceState) {
        Logger.printLifeCycleLog(activity, "onCreate");
        // the app-wide LockScreenManager.lifecycleCallbacks / LockScreenObserver (init in MainApplication) cover this callback
    }

    public void onPostCreate(Bundle savedInstanceState) {
        Logger.printLifeCycleLog(activity, "onPostCreate");
    }

    public void onRestart() {
        Logger.printLifeCycleLog(activity, "onRestart");
    }

    public void onStart(long pageId) {
        Logger.printLifeCycleLog(activity, "onStart");
        // the app-wide LockScreenManager.lifecycleCallbacks / LockScreenObserver (init in MainApplication) cover this callback
    }

    /**
     * The visible flag becomes true here and false in onStop and onSaveInstanceState, so isVisible
     * reports true only between resume and stop or state saving.
     */
    public void onResume(long pageId) {
        visible = true;
        Logger.printLifeCycleLog(activity, "onResume");
        // the app-wide LockScreenManager.lifecycleCallbacks / LockScreenObserver (init in MainApplication) cover this callback

        CommandManager.resumeCommand(activity);
    }

    public void onPostResume() {
        Logger.printLifeCycleLog(activity, "onPostResume");
    }

    /**
     * A pause that is not finishing keeps the activity counted as visible, because a paused
     * activity may still be partly on screen; only a finishing activity drops the flag here.
     */
    public void onPause() {
        if (activity.isFinishing())
            visible = false;
        else
            visible = true;

        Logger.printLifeCycleLog(activity, "onPause");
        // the app-wide LockScreenManager.lifecycleCallbacks / LockScreenObserver (init in MainApplication) cover this callback

        CommandManager.pauseCommand(activity);
    }

    public void onStop(long pageId) {
        visible = false;
        Logger.printLifeCycleLog(activity, "onStop");
        // the app-wide LockScreenManager.lifecycleCallbacks / LockScreenObserver (init in MainApplication) cover this callback
    }

    public void skipLockScreenOnce() {
        lockScreenManager.skipLockScreenOnce();
    }

    /**
     * Views are recycled after commands are cleared, so no pending command runs against unbound
     * views.
     */
    public void onDestroy() {
        Logger.printLifeCycleLog(activity, "onDestroy");
        // the app-wide LockScreenManager.lifecycleCallbacks / LockScreenObserver (init in MainApplication) cover this callback

        CommandManager.clearCommand(activity);
        ViewUnbindHelper.recycleView(activity);
    }

    public void onSaveInstanceState(Bundle bundle, long pageId) {
        visible = false;
        Logger.printLifeCycleLog(activity, "onSaveInstanceState");
        // the app-wide LockScreenManager.lifecycleCallbacks / LockScreenObserver (init in MainApplication) cover this callback
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Logger.printLifeCycleLog(activity, "onRestoreInstanceState");
        // the app-wide LockScreenManager.lifecycleCallbacks / LockScreenObserver (init in MainApplication) cover this callback
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        // the app-wide LockScreenManager.lifecycleCallbacks / LockScreenObserver (init in MainApplication) cover this callback
    }

    public void onNewIntent(Intent intent) {
        Logger.printLifeCycleLog(activity, "onNewIntent");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.printLifeCycleLog(activity, "onActivityResult " + requestCode + ", " + resultCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.printLifeCycleLog(activity, "onRequestPermissionsResult " + requestCode);
    }

    public void finish() {
        Logger.printLifeCycleLog(activity, "finish");
    }

    public void onBackPressed() {
        Logger.printLifeCycleLog(activity, "onBackPressed");
        // the app-wide LockScreenManager.lifecycleCallbacks / LockScreenObserver (init in MainApplication) cover this callback
    }

    /**
     * The hardware menu key clicks the quick tab button without sound and consumes the event;
     * every other key returns false so the activity's default handling runs.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            View quickButton = activity.findViewById(R.id.tab_bar_button_quick);
            ViewUtils.performClickWithNoSound(quickButton);
            return true;
        }

        return false;
    }

    /**
     * The start is posted to the main looper with a 250 ms
     * delay rather than made directly; the manager checks the setting and a pending skip.
     */
    public void startLockScreenActivity() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                lockScreenManager.checkAndShowLockScreen(activity);
            }
        }, 250);
    }

    public boolean isVisible() {
        return visible;
    }

}
