/*
 * Display and input helpers for the player: dip-to-pixel conversion, showing and hiding the soft
 * keyboard, navigation bar visibility, and screen measurements. hideSoftKey sets the
 * hide-navigation flag and schedules a check one second later on a shared Handler. That check
 * calls hideSoftKey again while the bar still reads as visible, so hiding is retried until it
 * holds. The metric helpers compare the full display size with the size reported to the app.
 */
package net.daum.android.tvpot.player.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import net.daum.android.tvpot.player.PlayerManager;

public class UIUtils {
	// Converts dip into its equivalent px
    public static int convertDipToPx(Context context, int dip) {
    	float scale = context.getResources().getDisplayMetrics().density;
    	
    	// Adding 0.5 before truncation rounds to the nearest pixel: 33 dip at density 1.5 is 49.5,
    	// plus 0.5 gives 50 px.
    	return (int) (dip * scale + 0.5f);
    }
	
	// Converts dip into its equivalent px
    public static int convertDipToPx(Context context, float dip) {
    	float scale = context.getResources().getDisplayMetrics().density;
    	
    	return (int) (dip * scale + 0.5f);
    }
    
    public static int calculateHeight(Context context, int cnt, int itemHeight) {
    	float m_dipScale = context.getResources().getDisplayMetrics().density;
    	// Item heights in px plus cnt - 1 extra pixels, one between each pair of items: 3 items of
    	// 33 dip at density 2 give 198 + 2 = 200. Zero items yield -1.
    	return (int) ((cnt * itemHeight * m_dipScale) + (cnt - 1f));
    }

    /**
     *  키보드 보이기
     *  @param et EditText
     */
    public static void showKeyboard(Context context, EditText et) {
        InputMethodManager mgr = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.showSoftInput(et, 0);
    }

    /**
     *  키보드 안보이기
     *  @param et EditText
     */
    public static void hideKeyboard(Context context, EditText et){
        InputMethodManager mgr = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    /**
     * Created when the class loads, so it is bound to that thread's Looper, and the delayed
     * re-checks posted by hideSoftKey run on that thread.
     */
    private static Handler hideSoftKeyHandler = new Handler();

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void showSoftKey(final Activity activity) {
        try {
            if (PlayerManager.getInstance().hasSoftKey(activity)) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        } catch (Exception e) {
            PlayerLog.e("TvpotPlayer", "showSoftKey Error", e);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void hideSoftKey(final Activity activity) {
        try {
            if (PlayerManager.getInstance().hasSoftKey(activity)) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // Runs after 1000 ms and hides the bar again if it came back. Each re-hide
                // schedules another check, so the loop goes on as long as the bar keeps reading as
                // visible.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (isShownSoftKey(activity)) {
                            UIUtils.hideSoftKey(activity);
                        }
                    }
                };
                hideSoftKeyHandler.postDelayed(runnable, 1000);
                PlayerLog.d("TvpotPlayer", "hideSoftKey");
            }
        } catch (Exception e) {
            PlayerLog.e("TvpotPlayer", "hideSoftKey Error", e);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static boolean isShownSoftKey(Activity activity) {
        // Compares the whole visibility value with SYSTEM_UI_FLAG_VISIBLE, which is zero, so any
        // other flag being set counts as not shown.
        return (PlayerManager.getInstance().hasSoftKey(activity) && activity.getWindow().getDecorView().getSystemUiVisibility() == View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimension by name; when it is missing the identifier is 0 and the
        // height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static DisplayMetrics getMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static DisplayMetrics getRealMetrics(Activity activity) {
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();

        // Before API 17 real metrics are unavailable, so the usable metrics are returned instead
        // and the difference helpers below yield 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            realDisplayMetrics = getMetrics(activity);
        } else{
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getRealMetrics(realDisplayMetrics);
        }
        return realDisplayMetrics;
    }

    /**
     * Pixels the full display has beyond the width reported to the app, such as space taken by a
     * navigation bar; 0 before API 17.
     */
    public static int getDiffRealWidth(Activity activity) {
        DisplayMetrics realDisplayMetrics = getRealMetrics(activity);
        DisplayMetrics metrics = getMetrics(activity);
        return realDisplayMetrics.widthPixels - metrics.widthPixels;
    }

    /**
     * Same as getDiffRealWidth, measured along the height.
     */
    public static int getDiffRealHeight(Activity activity) {
        DisplayMetrics realDisplayMetrics = getRealMetrics(activity);
        DisplayMetrics metrics = getMetrics(activity);
        return realDisplayMetrics.heightPixels - metrics.heightPixels;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
