/*
 * Base activity that forwards each lifecycle, input and result callback to one
 * CafeBaseActivityHelper, built with the LockScreenManager singleton. Most calls run the
 * framework's super method first and the helper second; onStart, onResume, onSaveInstanceState and
 * onStop also pass the pageUniqueId inherited from the Tiara base. Between resume and pause, the
 * layout found at R.id.cafe_layout has its notification handler registered and its badges
 * refreshed. Back presses and touch dispatch catch some exceptions so they do not propagate.
 */
package net.daum.android.cafe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import net.daum.android.cafe.CafeBaseActivityHelper;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.lock.LockScreenManager;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.mf.tiara.TiaraFragmentBaseActivity;

public class CafeFragmentBaseActivity extends TiaraFragmentBaseActivity {
    /**
     * Field initializers run in textual order, so this field is set before the helper below is
     * built with it.
     */
    protected LockScreenManager lockScreenManager = LockScreenManager.INSTANCE;
    private CafeBaseActivityHelper activityHelper = new CafeBaseActivityHelper(this, lockScreenManager);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHelper.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        activityHelper.onPostCreate(savedInstanceState);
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

        // The helper's resume runs before the badge refresh.
        activityHelper.onResume(pageUniqueId);

        updateBadges();
    }

    /**
     * Update Badges
     */
    private void updateBadges() {
        // The layout may be either of two unrelated types, so each is checked separately. A
        // missing view or any other type leaves badges untouched.
        View view = findViewById(R.id.cafe_layout);
        if (view != null && view instanceof CafeLayout) {
            final CafeLayout cafeLayout = (CafeLayout) view;
            cafeLayout.registerNotificationHandler();
            cafeLayout.updateTabBadges();
            cafeLayout.updateQuickTabBadges();
        }

        if (view != null && view instanceof NewCafeLayout) {
            final NewCafeLayout cafeLayout = (NewCafeLayout) view;
            cafeLayout.registerNotificationHandler();
            cafeLayout.updateTabBadges();
            cafeLayout.updateQuickTabBadges();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        activityHelper.onPostResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        activityHelper.onSaveInstanceState(outState, pageUniqueId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityHelper.onPause();

        // This undoes the handler registration made in updateBadges, so a layout receives
        // notifications only while the activity is resumed.
        unregisterCafeLayoutNotification();
    }

    /**
     * Unregister CafeLayout notification handler.
     */
    private void unregisterCafeLayoutNotification() {
        View view = findViewById(R.id.cafe_layout);
        if (view != null && view instanceof CafeLayout) {
            ((CafeLayout) view).unregisterNotificationHandler();
        }

        if (view != null && view instanceof NewCafeLayout) {
            ((NewCafeLayout) view).unregisterNotificationHandler();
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
        try {
            // The helper's back handling runs only if the framework call returns normally. Any
            // exception skips the helper and is logged under the LIFE_CYCLE tag.
            super.onBackPressed();
            activityHelper.onBackPressed();
        } catch (Exception e) {
            Logger.e(Logger.Tag.LIFE_CYCLE, e);
        }
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        // The helper sees the key first. If it returns true, the event counts as handled and the
        // framework's default handling is skipped.
        return activityHelper.onKeyDown(keycode, e) ? true : super.onKeyDown(keycode, e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;

        try {
            // Only IllegalArgumentException is caught. Any other exception still propagates.
            result = super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Ignored; the event is reported as not handled.
        }

        return result;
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
        // The helper's finish runs after the framework has started finishing the activity.
        super.finish();

        activityHelper.finish();
    }

    public boolean isVisible() {
        return activityHelper.isVisible();
    }

    public boolean isScreenOff() {
        // This returns false when the power service is unavailable. It returns true only when the
        // device is known to be non-interactive.
        android.os.PowerManager powerManager = (android.os.PowerManager) getSystemService(android.content.Context.POWER_SERVICE);
        return powerManager != null && !powerManager.isInteractive();
    }
}
