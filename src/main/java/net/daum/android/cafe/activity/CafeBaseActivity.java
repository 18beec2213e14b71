/*
 * Base activity in which each lifecycle callback runs the framework step first and then forwards
 * to a CafeBaseActivityHelper, which logs, resumes, pauses and clears this activity's commands,
 * and tracks visibility. Around resume and pause it registers and unregisters notification
 * handling on the cafe_layout view and refreshes that view's tab badges. Before any of this,
 * attachBaseContext swaps in a context built for the app language stored by the user, when one is
 * stored.
 */
package net.daum.android.cafe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

import net.daum.android.cafe.CafeBaseActivityHelper;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.lock.LockScreenManager;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.LocaleChanger;
import unnamed.AppLocaleManager;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.mf.tiara.TiaraBaseActivity;

public class CafeBaseActivity extends TiaraBaseActivity {
    protected LockScreenManager lockScreenManager = LockScreenManager.INSTANCE;
    /**
     * Built during field initialization with this activity, so the helper exists before any
     * lifecycle callback runs; it shares the singleton lock manager.
     */
    private CafeBaseActivityHelper activityHelper = new CafeBaseActivityHelper(this, lockScreenManager);

    @Override
    protected void attachBaseContext(Context newBase) {
        // When a language string is stored, the base context is replaced by one built for that
        // locale before the framework attaches it; an empty string leaves the context unchanged.
        String useDisplayLanguage = AppLocaleManager.INSTANCE.getApplicationLocales();
        if (!"".equals(useDisplayLanguage)) {
            Locale locale = new Locale(useDisplayLanguage);
            newBase = LocaleChanger.createChangedOnOreoOrLater(newBase, locale);
        }

        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHelper.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        activityHelper.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityHelper.onStart(pageUniqueId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        activityHelper.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityHelper.onResume(pageUniqueId);
        updateBadges();
    }

    private void updateBadges() {
        View view = findViewById(R.id.cafe_layout);
        // The layout may be either kind; a missing view or any other type leaves the badges
        // untouched. The registration made here is undone in onPause.
        if (view != null && view instanceof CafeLayout) {
            CafeLayout layout = (CafeLayout) view;
            layout.registerNotificationHandler();
            layout.updateTabBadges();
            layout.updateQuickTabBadges();
        }
        if (view != null && view instanceof NewCafeLayout) {
            NewCafeLayout layout = (NewCafeLayout) view;
            layout.registerNotificationHandler();
            layout.updateTabBadges();
            layout.updateQuickTabBadges();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Only the helper is told, which marks the activity as not visible, so isVisible reads
        // false once state has been saved.
        activityHelper.onSaveInstanceState(bundle, pageUniqueId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityHelper.onPause();
        // Runs after the helper's pause, so the handler registered in updateBadges does not stay
        // attached while the activity is paused.
        unregisterCafeLayoutNotification();
    }

    private void unregisterCafeLayoutNotification() {
        View view = findViewById(R.id.cafe_layout);
        if (view != null && view instanceof CafeLayout) {
            CafeLayout layout = (CafeLayout) view;
            layout.unregisterNotificationHandler();
        }
        if (view != null && view instanceof NewCafeLayout) {
            NewCafeLayout layout = (NewCafeLayout) view;
            layout.unregisterNotificationHandler();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityHelper.onStop(pageUniqueId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityHelper.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        activityHelper.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onBackPressed() {
        // If the framework's back handling throws, the error is logged and swallowed, and the
        // helper's back callback is skipped.
        try {
            super.onBackPressed();
            activityHelper.onBackPressed();
        } catch (Exception e) {
            Logger.e(Logger.Tag.LIFE_CYCLE, e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The helper consumes the menu key by silently clicking the quick tab-bar button; any
        // other key falls through to the framework.
        if (activityHelper.onKeyDown(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException during dispatch is discarded, and the event is reported as
        // not handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException ignore) {
        }

        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        activityHelper.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent feedback) {
        super.onActivityResult(requestCode, resultCode, feedback);
        activityHelper.onActivityResult(requestCode, resultCode, feedback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        activityHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void finish() {
        super.finish();
        activityHelper.finish();
    }

    /**
     * True from onResume on and kept true through a pause unless the activity is finishing; false
     * after onStop or onSaveInstanceState.
     */
    public boolean isVisible() {
        return activityHelper.isVisible();
    }

}
