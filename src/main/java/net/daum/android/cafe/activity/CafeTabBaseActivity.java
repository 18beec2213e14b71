/*
 * Base activity for tabbed screens. It applies the app-chosen locale to the base context before
 * anything else runs, then forwards each lifecycle, key, intent and result callback to a
 * CafeBaseActivityHelper that shares the LockScreenManager singleton. Whichever cafe layout is in
 * the content view gets its notification handler registered and its badges refreshed on resume,
 * and unregistered on pause, so registration is paired within each visible period. The parent's
 * pageUniqueId goes to the helper on start, resume, save and stop.
 */
package net.daum.android.cafe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import net.daum.mf.tiara.TiaraTabBaseActivity;

public class CafeTabBaseActivity extends TiaraTabBaseActivity {

    /**
     * Field initializers run top to bottom, so this must stay above activityHelper, which receives
     * it at construction.
     */
    LockScreenManager lockScreenManager = LockScreenManager.INSTANCE;
    private CafeBaseActivityHelper activityHelper = new CafeBaseActivityHelper(this, lockScreenManager);

    @Override
    protected void attachBaseContext(Context newBase) {
        // An empty string means no app-specific language is set, and the context is then left as
        // the system supplied it.
        String language = AppLocaleManager.INSTANCE.getApplicationLocales();
        if (!"".equals(language)) {
            Locale locale = new Locale(language);
            // attachBaseContext runs before onCreate, so the locale has to be applied here for
            // resources loaded later to use it.
            newBase = LocaleChanger.createChangedOnOreoOrLater(newBase, locale);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super so the helper sees a fully created activity.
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

    /**
     * The content view may hold a CafeLayout, a NewCafeLayout or neither. instanceof is false for
     * null, so a missing or different view does nothing.
     */
    private void updateBadges() {
        View cafeLayout = findViewById(R.id.cafe_layout);

        if (cafeLayout != null && cafeLayout instanceof CafeLayout) {
            CafeLayout layout = (CafeLayout) cafeLayout;
            // This registration is balanced by unregisterCafeLayoutNotification in onPause.
            layout.registerNotificationHandler();
            layout.updateTabBadges();
            layout.updateQuickTabBadges();
        }

        if (cafeLayout != null && cafeLayout instanceof NewCafeLayout) {
            NewCafeLayout layout = (NewCafeLayout) cafeLayout;
            layout.registerNotificationHandler();
            layout.updateQuickTabBadges();
            layout.updateQuickTabBadges();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        activityHelper.onSaveInstanceState(outState, pageUniqueId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityHelper.onPause();
        unregisterCafeLayoutNotification();
    }

    /**
     * Mirrors the registration in updateBadges, with the same type checks, so a handler is never
     * left registered after pause.
     */
    private void unregisterCafeLayoutNotification() {
        View cafeLayout = findViewById(R.id.cafe_layout);
        if (cafeLayout != null && cafeLayout instanceof CafeLayout) {
            ((CafeLayout) cafeLayout).unregisterNotificationHandler();
        }
        if (cafeLayout != null && cafeLayout instanceof NewCafeLayout) {
            ((NewCafeLayout) cafeLayout).unregisterNotificationHandler();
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
        // Exceptions are logged instead of crashing the app. If super throws, the helper's back
        // handling is skipped for that press.
        try {
            super.onBackPressed();
            activityHelper.onBackPressed();
        } catch (Exception e) {
            Logger.e(Logger.Tag.LIFE_CYCLE, e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The helper gets the first chance at the key. When it returns true the event counts as
        // consumed and the framework's default handling is skipped.
        if (activityHelper.onKeyDown(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        activityHelper.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        activityHelper.finish();
    }

}
