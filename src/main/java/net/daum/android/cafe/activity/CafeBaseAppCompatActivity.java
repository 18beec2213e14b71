/*
 * AppCompat counterpart of the plain base activity, with the same helper forwarding, locale
 * wrapping, badge registration and key and touch handling. It adds status bar theming: the stored
 * theme's background key is mapped to a color resource, the bar is painted with that color, and
 * the light-status-bar flag is set only for the white theme. It also offers two ways to leave the
 * app, reports the top fragment and whether the screen is off, and forwards skipLockScreenOnce to
 * the lock manager.
 */
package net.daum.android.cafe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.daum.android.cafe.CafeBaseActivityHelper;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.activity.lock.LockScreenManager;
import net.daum.android.cafe.legacychat.setting.ChatSettingManager;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.ThemeColor;
import net.daum.android.cafe.service.AppTerminateService;
import net.daum.android.cafe.util.LocaleChanger;
import net.daum.android.cafe.util.SdkVersion;
import net.daum.android.cafe.util.setting.Setting;
import net.daum.android.cafe.util.setting.SessionUtils;
import unnamed.AppLocaleManager;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.mf.tiara.TiaraAppCompatBaseActivity;

public class CafeBaseAppCompatActivity extends TiaraAppCompatBaseActivity {

    protected LockScreenManager lockScreenManager = LockScreenManager.INSTANCE;
    /**
     * Created at construction with this activity and the singleton lock manager, so it is ready
     * before onCreate.
     */
    private CafeBaseActivityHelper activityHelper = new CafeBaseActivityHelper(this, lockScreenManager);

    @Override
    protected void attachBaseContext(Context newBase) {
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
        // Colors the status bar after the helper's onCreate. Calling setStatusBarColor() again
        // later rereads the stored theme key.
        setStatusBarColor();
    }

    public void setStatusBarColor() {
        setStatusBarColor(getThemeBackgroundColorResource());
    }

    private void setStatusBarColor(@ColorRes int color) {
        // Acts only from Lollipop, where Window.setStatusBarColor exists; below that nothing
        // changes. The color is a resource id resolved through ContextCompat, and the light-icon
        // flag is then recomputed as for a screen that is not swipe-back.
        if (SdkVersion.isLollipopOrAbove()) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, color));
            setStatusBarUIForWhiteTheme(color, window, false);
        }
    }

    /**
     * Applies a theme key other than the stored one. For example, "tabbar_pure_white" on
     * Marshmallow or later gives the white resource and dark status icons.
     */
    public void setStatusBarColorFromBgRes(String bgResource) {
        int themeColor = getThemeBackgroundColorResource(bgResource);
        setStatusBarColor(themeColor);
    }

    protected void setStatusBarUIForWhiteTheme(boolean isSwipeBackActivity) {
        setStatusBarUIForWhiteTheme(getThemeBackgroundColorResource(), getWindow(), isSwipeBackActivity);
    }

    private void setStatusBarUIForWhiteTheme(int color, Window window, boolean isSwipeBackActivity) {
        if (SdkVersion.isMarshmallowOrAbove()) {
            View decor = window.getDecorView();

            // Reads the current flags and flips only the light-status-bar bit, so every other
            // system UI flag is kept. Clearing the bit matters when moving from the white theme to
            // a colored one.
            int visibility = decor.getSystemUiVisibility();

            // Dark icons are used only for the white color on a screen that is not swipe-back. A
            // swipe-back caller passes true and keeps light icons even on white.
            if (color == R.color.theme_color_white && !isSwipeBackActivity) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }

            decor.setSystemUiVisibility(visibility);
        }
    }

    private int getThemeBackgroundColorResource() {
        String currentBgResource = SessionUtils.getUseThemeColor();

        return getThemeBackgroundColorResource(currentBgResource);
    }

    /**
     * The key is resolved in order. An empty key gives the default color. The white key gives the
     * white color only from Marshmallow, where the light-status-bar flag exists, and the default
     * color otherwise. Any other key takes the sample color of the first ThemeColor whose
     * bgResource equals it, and no match gives the default.
     */
    private int getThemeBackgroundColorResource(String bgResource) {
        ArrayList<ThemeColor> themeColorList = Setting.getThemeColorList(this);

        if ("".equals(bgResource)) {
            return R.color.theme_color_default;
        } else if (isWhiteTheme(bgResource)) {
            if (SdkVersion.isMarshmallowOrAbove()) {
                return R.color.theme_color_white;
            } else {
                return R.color.theme_color_default;
            }
        }

        for (ThemeColor themeColor : themeColorList) {
            if (themeColor.getBgResource().equals(bgResource)) {
                return themeColor.getSampleColor();
            }
        }

        return R.color.theme_color_default;
    }

    private boolean isWhiteTheme(String bgResource) {
        return "tabbar_pure_white".equals(bgResource);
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
        activityHelper.onResume(pageUniqueId);
        updateBadges();
    }

    private void updateBadges() {
        View view = findViewById(R.id.cafe_layout);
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
    protected void onPostResume() {
        super.onPostResume();
        activityHelper.onPostResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        activityHelper.onSaveInstanceState(bundle, pageUniqueId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityHelper.onPause();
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
        // If the framework's back handling throws, the error is logged under LIFE_CYCLE and the
        // helper callback is skipped.
        try {
            super.onBackPressed();
            activityHelper.onBackPressed();
        } catch (Exception e) {
            Logger.e(Logger.Tag.LIFE_CYCLE, e);
        }
    }

    /**
     * Forwards through the helper to LockScreenManager.skipLockScreenOnce.
     */
    public void skipLockscreenOnce() {
        activityHelper.skipLockScreenOnce();
    }

    public void finishApp() {
        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing HomeMainActivity in
        // the task and hands it this intent, which carries KILL_APP set to true, through
        // onNewIntent instead of creating a new instance. This activity then finishes as well.
        Intent intent = new Intent(this, HomeMainActivity.class);
        intent.putExtra("KILL_APP", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public void finishApp(LoginFacade loginFacade) {
        // The terminate service is started only for a logged-in user. Chat notifications are
        // cleared and the task is moved back in either case, and then this activity finishes.
        if (loginFacade.isLoggedIn()) {
            Intent intent = new Intent(this, AppTerminateService.class);
            startService(intent);
        }

        ChatSettingManager.clearChatNotifications(this);
        // moveTaskToBack(true) sends the whole task to the background, whether or not this is its
        // root activity.
        moveTaskToBack(true);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (activityHelper.onKeyDown(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException from dispatch is dropped, and the touch is reported as
        // unhandled.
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

    @Nullable
    protected Fragment getCurrentFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final int count = fragmentManager.getBackStackEntryCount();
        Fragment currentFragment = null;

        if (count > 0) {
            final String tag = fragmentManager.getBackStackEntryAt(count - 1).getName();
            currentFragment = fragmentManager.findFragmentByTag(tag);
        } else if (fragmentManager.getFragments().size() > 0) {
            List<Fragment> fragments = fragmentManager.getFragments();
            for (int i = fragments.size() - 1; i >= 0; i--) {
                if (fragments.get(i) != null) {
                    currentFragment = fragments.get(i);
                    break;
                }
            }
        }

        return currentFragment;
    }

    @Override
    public void finish() {
        super.finish();
        activityHelper.finish();
    }

    /**
     * Visibility as tracked by the helper: true from onResume, false after onStop or
     * onSaveInstanceState, and false after a pause only when finishing.
     */
    public boolean isVisible() {
        return activityHelper.isVisible();
    }

    public boolean isScreenOff() {
        // True when PowerManager reports the device as non-interactive; a missing PowerManager
        // counts as the screen being on.
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        return powerManager != null && !powerManager.isInteractive();
    }

}
