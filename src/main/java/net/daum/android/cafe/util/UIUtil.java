/*
 * Static helpers for the app's screens: converting between dp, sp and pixels, reading screen,
 * status-bar and content heights, setting margins, darkening pressed images, tinting drawables,
 * guessing whether the soft keyboard is open, sizing a bottom sheet's peek height, and building
 * ripple or pressed-state backgrounds. Most methods read resources and display metrics through the
 * MainApplication singleton, so that instance must exist before they are called. The
 * Context-taking variants use only the context passed in.
 */
package net.daum.android.cafe.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Looper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.R;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.keyboard.SoftInputUtils;

public class UIUtil {

    public static final String DEFAULT_IMAGE_PATH = "/cafeimg/";

    /**
     * Converts through the deprecated rounding helper, so it rounds to nearest rather than
     * truncating like dp2px.
     */
    public static int getPx(final int dip) {
        return convertDipToPx(MainApplication.getInstance().getApplicationContext(), dip);
    }

    public static int getPx(final float dip) {
        return convertDipToPx(MainApplication.getInstance().getApplicationContext(), dip);
    }

    public static int dp2px(final int value) {
        // The cast truncates: at density 1.5, 3 dp gives 4.5 px and returns 4, while dp2pxRound
        // and convertDipToPx return 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, MainApplication.getInstance().getResources().getDisplayMetrics());
    }

    public static int sp2px(final float value) {
        // Scales by the user's font-size setting as well as density, then truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, MainApplication.getInstance().getResources().getDisplayMetrics());
    }

    public static int dp2px(final float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, MainApplication.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * Rounds to nearest instead of truncating, so 4.5 px becomes 5.
     */
    public static int dp2pxRound(final float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, MainApplication.getInstance().getResources().getDisplayMetrics()));
    }

    public static int getPxFromRes(final int resId) {
        // getDimensionPixelOffset truncates the dimension, unlike getDimensionPixelSize, which
        // rounds and keeps nonzero values at least one pixel.
        return MainApplication.getInstance().getResources().getDimensionPixelOffset(resId);
    }

    public static float px2dp(final float px) {
        // Scale is densityDpi over the 160 dpi baseline: at 480 dpi the scale is 3, so 90 px
        // returns 30 dp.
        final float scale = MainApplication.getInstance().getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        return px / scale;
    }

    /**
     * @deprecated Use dp2px
     */
    @Deprecated
    public static int convertDipToPx(final Context ctx, final int dip) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.625
        // is 26.25, plus 0.5 is 26.75, giving 26.
        return (int) (dip * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @deprecated Use dp2px
     */
    @Deprecated
    public static int convertDipToPx(final Context ctx, final float dip) {
        return (int) (dip * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDeviceDpi(final Context context) {
        // Reads metrics from the default display of the given context's window manager rather than
        // from the application resources.
        final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        final DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.densityDpi;
    }

    public static DeviceSize getDeviceSize(final Context context) {
        // Wraps the default display's size, as found by getSize, in a DeviceSize.
        final Point realSize = getSize(context, ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        return new DeviceSize(realSize);
    }

    public static Point getSize(final Context context, final Display display) {
        final Point realSize = new Point();
        try {
            // Calls Display.getSize(Point) by reflection, which fills realSize in place.
            display.getClass().getMethod("getSize", realSize.getClass()).invoke(display, realSize);
        } catch (Exception e) {
            // Any failure of the reflective call falls back to the deprecated width and height
            // getters.
            realSize.set(display.getWidth(), display.getHeight());
        }
        return realSize;
    }

    public static int getStatusBarHeight() {
        return getStatusBarHeight(MainApplication.getInstance());
    }

    public static int getStatusBarHeight(final Context context) {
        int result = 0;
        // Looks up the platform's own status_bar_height dimension by name. The identifier is 0
        // when it is absent, so the method then returns 0.
        final int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getScreenWidth() {

        final Context context = MainApplication.getInstance().getApplicationContext();
        int width = 0;
        if (context != null) {
            width = context.getResources().getDisplayMetrics().widthPixels;
        }
        return width;
    }

    /**
     * Returns the smaller of width and height, i.e. the short side whatever the orientation, or 0
     * without a context.
     */
    public static int getScreenShort() {
        final Context context = MainApplication.getInstance().getApplicationContext();

        if (context != null) {
            int height = getScreenHeight();
            int width = getScreenWidth();
            return width < height ? width : height;
        }
        return 0;
    }

    public static int getScreenHeight() {

        final Context context = MainApplication.getInstance().getApplicationContext();
        int height = 0;
        if (context != null) {
            height = context.getResources().getDisplayMetrics().heightPixels;
        }
        return height;
    }

    public static int getContentsHeight() {

        final Context context = MainApplication.getInstance().getApplicationContext();
        final float actionBarHeight = context.getResources().getDimension(R.dimen.navigation_bar_height);
        final float tabStripHeight = context.getResources().getDimension(R.dimen.tab_bar_height_basic);
        // Subtracts the navigation-bar and tab-bar dimensions from the display height minus the
        // status bar, truncating the float result.
        return (int) (getDeviceHeightWithoutStatusBar() - actionBarHeight - tabStripHeight);
    }

    public static int getDeviceHeightDpWithoutStatusBar() {
        // Divides the pixel height by density and truncates: 1857 px at density 2.625 is 707.4,
        // giving 707 dp.
        return (int) (getDeviceHeightWithoutStatusBar() / MainApplication.getInstance().getResources().getDisplayMetrics().density);
    }

    public static int getDeviceHeightWithoutStatusBar() {
        return getDeviceSize(MainApplication.getInstance().getApplicationContext()).getHeight() - getStatusBarHeight(MainApplication.getInstance().getApplicationContext());
    }

    /**
     * Arguments run top, right, bottom, left, not Android's usual left-first order. Only
     * LinearLayout and RelativeLayout params are changed; any other params type leaves the view
     * untouched. Setting the params back asks the view to lay out again.
     */
    public static void setMargin(View v, int top, int right, int bottom, int left) {
        if (v.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutPrams = (LinearLayout.LayoutParams) v.getLayoutParams();
            layoutPrams.topMargin = top;
            layoutPrams.rightMargin = right;
            layoutPrams.bottomMargin = bottom;
            layoutPrams.leftMargin = left;
            v.setLayoutParams(layoutPrams);
        } else if (v.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutPrams = (RelativeLayout.LayoutParams) v.getLayoutParams();
            layoutPrams.topMargin = top;
            layoutPrams.rightMargin = right;
            layoutPrams.bottomMargin = bottom;
            layoutPrams.leftMargin = left;
            v.setLayoutParams(layoutPrams);
        }
    }

    public static boolean isUIThread() {
        Looper mainLooper = Looper.getMainLooper();
        Looper thisLooper = Looper.myLooper();
        // Compares loopers by identity; a thread without a looper gets null and is never equal to
        // the main looper.
        return mainLooper == thisLooper;
    }

    public static boolean isTablet() {
        // Masks out the size class from screenLayout; large and xlarge both pass because their
        // constants are ordered above normal.
        return (MainApplication.getInstance().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * On touch-down, lays a half-transparent black (alpha 128) over the image's drawable with
     * SRC_ATOP, so only its opaque pixels darken; up or cancel removes the filter. Moves and other
     * actions change nothing. The image must hold a drawable.
     */
    public static void onPressedMask(ImageView image, MotionEvent event) {
        if (image == null) {
            return;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                image.getDrawable().setColorFilter(Color.argb(128, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
                image.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                image.getDrawable().clearColorFilter();
                image.invalidate();
                break;
        }
    }

    /**
     * Does the same as the single-image version and also toggles the text's pressed state. Only
     * the image is null-checked, so text must not be null.
     */
    public static void onPressedMask(ImageView image, TextView text, MotionEvent event) {
        if (image == null)
            return;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                text.setPressed(true);
                image.getDrawable().setColorFilter(Color.argb(128, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
                image.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                image.getDrawable().clearColorFilter();
                text.setPressed(false);
                image.invalidate();
                break;
        }
    }

    public static Drawable getTintDrawable(int color, int drawableRes) {
        Drawable drawable = MainApplication.getInstance().getApplicationContext().getResources().getDrawable(drawableRes);
        // mutate gives this drawable its own state, so the tint does not carry over to other
        // drawables loaded from the same resource.
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(drawable, color);
        // SRC_IN keeps the drawable's alpha shape and replaces its colour with the tint.
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static boolean isDarkColor(int color) {
        // Each RGB channel must be at most 40, and alpha is ignored: 0x202020 counts as dark, but
        // 0x303060 does not because blue is 96.
        return (Color.red(color) <= 40) && (Color.green(color) <= 40) && (Color.blue(color) <= 40);
    }

    public static void changeProgressColor(final ProgressBar progress, int resId) {
        Context context = progress.getContext();

        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        // Below Lollipop both drawables are filtered, each after a null check; from Lollipop on
        // only the indeterminate drawable is filtered, and it is not null-checked.
        if (SdkVersion.isBelowLollipop()) {
            if (progress.getIndeterminateDrawable() != null) {
                progress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, resId), mode);
            }
            if (progress.getProgressDrawable() != null) {
                progress.getProgressDrawable().setColorFilter(ContextCompat.getColor(context, resId), mode);
            }
        } else {
            progress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, resId), mode);
        }
    }

    public static boolean isKeyboardOpen(final Context activity) {
        // Compared directly against the pixel gap between screen height and visible frame, not
        // converted from dp.
        final int defaultKeyboardHeightDP = 96;

        // Only an Activity has a window whose visible frame can be read, so any other context logs
        // and reports a closed keyboard.
        if (!(activity instanceof Activity)) {
            Logger.i("fail detect keyboard. (cannot be cast to android.app.Activity)");
            return false;
        }
        Rect r = new Rect();

        //r will be populated with the coordinates of your view that area still visible.
        ((Activity) activity).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        final int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        final int visibleHeight = r.bottom - r.top;

        int estimatedKeyboardHeight = 0;
        // A positive top inset is taken as the offset to subtract. Example: screen 1920, frame top
        // 63, bottom 1100 gives visible 1037, and 1920 minus 63 minus 1037 is 820, which means
        // open if above the minimum soft-input height.
        if (r.top > 0) {
            estimatedKeyboardHeight = r.top;
        } else {
            estimatedKeyboardHeight = screenHeight - visibleHeight;
            // With no top inset, a gap of 96 px or more is kept in the difference as a possible
            // keyboard; a smaller gap is cancelled out. Example: visible 1900 of 1920 leaves 20,
            // so the difference becomes 0.
            if (estimatedKeyboardHeight >= defaultKeyboardHeightDP) {
                estimatedKeyboardHeight = 0;
            }
        }

        // an empty visible frame counts as no keyboard
        final int heightDiff = visibleHeight == 0 ? 0 : screenHeight - estimatedKeyboardHeight - visibleHeight;
        if (heightDiff > SoftInputUtils.getSoftInputMinHeight(activity.getResources())) {
            return true;
        }

        return false;
    }

    /**
     * Does nothing unless the view's parent sits in a CoordinatorLayout with a behavior attached.
     */
    public static void setPeekHeight(final View view) {
        BottomSheetBehavior bottomSheetBehavior = getBottomSheetBehavior(view);
        if (null == bottomSheetBehavior) {
            return;
        }

        final int height = getBottomSheetHeight(view);
        bottomSheetBehavior.setPeekHeight(height);
    }


    private static int getBottomSheetHeight(View view) {
        if (view == null) {
            return 0;
        }

        // A view that has not been laid out yet reports 0, so it is measured with unspecified
        // specs (0, 0) to get its natural height.
        int measuredHeight = view.getHeight();
        if (measuredHeight == 0) {
            view.measure(0, 0);
            measuredHeight = view.getMeasuredHeight();
        }

        final int maxHeight = UIUtil.getScreenShort();
        final int orientation = view.getResources().getConfiguration().orientation;

        // Only in landscape is the height capped at the short screen side; in portrait the
        // measured height is returned even if it exceeds the screen.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && measuredHeight > maxHeight) {
            return maxHeight;
        }
        return measuredHeight;
    }

    private static BottomSheetBehavior getBottomSheetBehavior(View view) {
        if (view == null) {
            Logger.i("Taget Object is null");
        } else if (view.getParent() != null) {
            // The behavior is read from the parent's layout params, so the bottom sheet must be
            // the view's direct parent. A non-null behavior that is not a BottomSheetBehavior
            // makes the cast throw.
            ViewGroup parentLayout = (ViewGroup) view.getParent();
            ViewGroup.LayoutParams params = parentLayout.getLayoutParams();


            if (params instanceof CoordinatorLayout.LayoutParams) {
                return (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) params).getBehavior();
            }
        }
        return null;
    }


    /**
     * From Lollipop on, builds a RippleDrawable whose colour list gives rippleColor when pressed
     * and transparent otherwise; below Lollipop, builds a StateListDrawable. The result is
     * returned, not installed. maskDrawable is used only on the older path.
     */
    public static Drawable createRippleDrawable(View view, int rippleColor, Drawable maskDrawable) {

        Drawable drawable = view.getBackground();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (drawable instanceof RippleDrawable) {
                // Reuses the existing ripple's first layer as content, so the new ripple replaces
                // the old one rather than nesting inside it.
                Drawable content = ((RippleDrawable) drawable).getDrawable(0);
                return new RippleDrawable(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, //ripple effect
                        new int[]{0}},
                        new int[]{rippleColor, Color.TRANSPARENT}),
                        content,
                        null);
            } else if (drawable == null) {
                // A view without a background gets a transparent one installed here as a side
                // effect. The white ColorDrawable mask keeps the ripple inside the view's bounds.
                ColorDrawable maskColor = new ColorDrawable(Color.TRANSPARENT);
                view.setBackground(maskColor);
                return new RippleDrawable(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, //ripple effect
                        new int[]{0}},
                        new int[]{rippleColor, Color.TRANSPARENT}),
                        maskColor,
                        new ColorDrawable(Color.WHITE));
            } else {
                return new RippleDrawable(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, //ripple effect
                        new int[]{0}},
                        new int[]{rippleColor, Color.TRANSPARENT}),
                        drawable,
                        null);
            }
        } else {
            // The replacement ColorDrawable lives only in this local variable; the view's own
            // background stays null.
            if (drawable == null) {
                drawable = new ColorDrawable(rippleColor);
            }

            Drawable maskColor = maskDrawable == null ? drawable : maskDrawable;
            StateListDrawable d = new StateListDrawable();
            d.addState(new int[]{android.R.attr.state_pressed}, maskColor);
            // Re-reads the view's background, so the default state is added only when the view had
            // a background of its own; otherwise nothing is drawn when not pressed.
            if (view.getBackground() != null) {
                d.addState(new int[]{0}, drawable);
            }
            return d;
        }
    }

    /**
     * Works like createRippleDrawable but installs the result as the view's background. Here the
     * drawable argument is used only below Lollipop, as the pressed-state image.
     */
    public static void setRippleDrawable(View view, Drawable drawable) {
        // ARGB colour with alpha 0x40, a faint translucent black.
        final int rippleColor = 0x40000000;
        final Drawable background = view.getBackground();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RippleDrawable rippleDrawable;
            if (background instanceof RippleDrawable) {
                Drawable content = ((RippleDrawable) background).getDrawable(0);
                rippleDrawable = new RippleDrawable(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, //ripple effect
                        new int[]{0}},
                        new int[]{rippleColor, Color.TRANSPARENT}),
                        content,
                        null);
            } else if (background == null) {
                // The transparent placeholder becomes the view's background before the ripple
                // wraps it; the ripple then replaces it.
                ColorDrawable color = new ColorDrawable(Color.TRANSPARENT);
                view.setBackground(color);
                rippleDrawable = new RippleDrawable(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, //ripple effect
                        new int[]{0}},
                        new int[]{rippleColor, Color.TRANSPARENT}),
                        color,
                        new ColorDrawable(Color.WHITE));
            } else {
                rippleDrawable = new RippleDrawable(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, //ripple effect
                        new int[]{0}},
                        new int[]{rippleColor, Color.TRANSPARENT}),
                        background,
                        null);
            }
            view.setBackgroundDrawable(rippleDrawable);
        } else {
            StateListDrawable stateListDrawable = new StateListDrawable();
            // Without a background, a ColorDrawable of the translucent ripple colour is used for
            // the pressed state when no drawable is passed.
            Drawable color = background == null ? new ColorDrawable(rippleColor) : background;
            Drawable contents = drawable == null ? color : drawable;
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, contents);
            // The view still has its old background here, so the non-pressed state is added only
            // when one existed.
            if (view.getBackground() != null) {
                stateListDrawable.addState(new int[]{0}, color);
            }
            view.setBackgroundDrawable(stateListDrawable);
        }
    }
}
