/*
 * Recognizes launches from home-screen shortcuts and routes them by cafe group code. Newer
 * shortcuts carry the code in a string extra, while older ones use a VIEW intent with scheme
 * daumcafe, host cafehome and a grpcode query. installShortcut loads the cafe image as a
 * circle-cropped bitmap, falls back to the app icon on failure, and requests a pinned shortcut.
 * That shortcut's intent stores the code under the same extra key that isNewShortcut reads.
 */
package net.daum.android.cafe.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.image.ImageUtil;

public class ShortcutUtil {
    /**
     * Written into each pinned shortcut and read back by isNewShortcut and getGrpcode, so changing
     * it would stop existing shortcuts from being recognized.
     */
    private static final String INTENT_EXTRA_KEY_GRPCODE = "grpCode";

    public static boolean isShortcut(Intent intent) {
        return isNewShortcut(intent) || isOldShortcut(intent);
    }

    public static boolean isNewShortcut(Intent intent) {
        return intent != null && CafeStringUtil.isNotEmpty(intent.getStringExtra(INTENT_EXTRA_KEY_GRPCODE));
    }

    public static boolean isOldShortcut(Intent intent) {
        // All of these must hold: the VIEW action, both the DEFAULT and BROWSABLE categories, the
        // scheme and host, and a non-empty grpcode query parameter.
        if (Intent.ACTION_VIEW.equals(intent.getAction())
            && intent.hasCategory(Intent.CATEGORY_DEFAULT)
            && intent.hasCategory(Intent.CATEGORY_BROWSABLE)) {
            Uri uri = intent.getData();
            if (uri != null && "daumcafe".equals(uri.getScheme()) && "cafehome".equals(uri.getHost())) {
                return CafeStringUtil.isNotEmpty(uri.getQueryParameter("grpcode"));
            }
        }
        return false;
    }

    public static void goAppHomeWithScheme(Activity activity, Intent intent) {
        HomeMainActivity.intent(activity)
            .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .isShortcut(true)
            .grpCode(getGrpcode(intent))
            .start();
    }

    private static String getGrpcode(Intent intent) {
        Uri uri = intent.getData();
        // When the intent has data, its grpcode query parameter is used and the extra is never
        // consulted.
        if(uri != null) {
            return uri.getQueryParameter("grpcode");
        }

        return intent.getStringExtra(INTENT_EXTRA_KEY_GRPCODE);
    }

    public static void takeShortcut(Activity activity, String grpCode) {
        // SINGLE_TOP with CLEAR_TOP reuses an existing cafe activity and drops the screens above
        // it.
        CafeActivity.intent(activity)
            .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .grpCode(grpCode)
            .start();
    }

    public static void installShortcut(Activity activity, String grpCode, String name, String imageUrl) {
        Context appContext = activity;

        float density = activity.getResources().getDisplayMetrics().density;
        // 48dp converted to pixels and rounded; for example, density 3.0 gives 144.5, which is
        // stored as 144.
        final int size = (int) (48 * density + 0.5f);
        // Density rounded up and clamped to 1 through 4: 2.625 gives 3, so the option is
        // "C48x48@3x", and 0.75 gives 1.
        int resolution = Math.max(1, Math.min((int) Math.ceil(density), 4));
        String option = "C48x48@" + resolution + "x";

        String url = ImageUtil.converterImageSize(imageUrl, option);
        GlideImageLoader.getInstance().loadCircleCrop(
            url,
            size,
            size,
            bitmap -> installShortcut(appContext, grpCode, name, bitmap),
            e -> {
                // On a load failure the shortcut is still installed, using the app icon (cast to
                // BitmapDrawable), and only then is the failure logged with the url, size and
                // error.
                Drawable d = ContextCompat.getDrawable(appContext, R.drawable.icon_cafe);
                Bitmap b = ((BitmapDrawable) d).getBitmap();
                installShortcut(appContext, grpCode, name, b);
                AppStateSender.sendLog("ShortcutImageLoadFail", "url:" + url + "|size:" + size + "|e:" + e);
            });
    }

    private static void installShortcut(Context context, String grpCode, String name, Bitmap bitmap) {
        // Appending the current time gives each install its own id, so repeated installs for the
        // same cafe do not collide.
        String id = grpCode + "@" + System.currentTimeMillis();

        Intent shortcutIntent = new Intent();
        shortcutIntent.setAction("net.daum.android.cafe.RUN_SHORTCUT");
        shortcutIntent.putExtra(INTENT_EXTRA_KEY_GRPCODE, grpCode);
        // NEW_TASK lets the shortcut start the app outside an existing task, and the other two
        // flags reuse an existing instance instead of stacking a new one.
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP
            | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        installShortcut(context, id, name, bitmap, shortcutIntent);
    }

    private static void installShortcut(Context appContext, String id, String name, Bitmap bitmap, Intent shortcutIntent) {
        // The null callback means nothing is notified when the pin request completes.
        ShortcutManagerCompat.requestPinShortcut(appContext,
            new ShortcutInfoCompat.Builder(appContext, id) // ID must be unique
                .setShortLabel(name)
                .setIcon(bitmap)
                .setIntent(shortcutIntent)
                .build(),
            null);
    }
}
