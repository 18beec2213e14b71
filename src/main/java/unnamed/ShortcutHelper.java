package unnamed;

import net.daum.android.cafe.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.graphics.drawable.IconCompat;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.image.ImageSpec;
import net.daum.android.cafe.image.ThumbnailUrls;

public class ShortcutHelper {
    public static void takeShortcut(Activity activity, String groupCode) {
        // An existing cafe screen is reused instead of stacking a new one.
        CafeActivity.intent(activity).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).grpCode(groupCode).start();
    }

    public static void createPinnedShortcut(Activity activity, String groupCode, String label, Bitmap icon) {
        // The timestamp suffix gives every pin request its own id, so pinning the same cafe twice
        // asks for a second shortcut instead of reusing the first id; for group code abc the id is
        // abc@ followed by the current milliseconds.
        String shortcutId = groupCode + "@" + System.currentTimeMillis();
        Intent intent = new Intent();
        intent.setAction("net.daum.android.cafe.RUN_SHORTCUT");
        intent.putExtra("grpCode", groupCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The null IntentSender means the app gets no callback when the user accepts or declines
        // the pin.
        ShortcutManagerCompat.requestPinShortcut(activity, new ShortcutInfoCompat.Builder(activity, shortcutId)
            .setShortLabel(label)
            .setIcon(IconCompat.createWithBitmap(icon))
            .setIntent(intent)
            .build(), null);
    }

    public static void goAppHomeWithScheme(Context context, Intent intent) {
        Uri uri = intent.getData();
        // When the intent has a URI, that URI alone decides the code, even if the grpcode
        // parameter is absent and a grpCode extra exists; the query key is lower-case while the
        // extra key is camel-case.
        String groupCode = uri != null ? uri.getQueryParameter("grpcode") : intent.getStringExtra("grpCode");
        context.startActivity(HomeMainActivity.newIntentForShortcut(context, groupCode, Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static void installShortcut(Activity activity, String groupCode, String label, String url) {
        float density = activity.getResources().getDisplayMetrics().density;
        // Converts 48dp to pixels with rounding: at density 2.75 this is 48 * 2.75 + 0.5 = 132.5,
        // truncated to 132.
        int iconSize = (int) ((48.0f * density) + 0.5f);
        // Rounds density up and clamps it to 1..4 for the thumbnail request, so 2.75 asks for
        // factor 3, 0.75 for 1 and 5.0 for 4.
        int densityFactor = Math.max(1, Math.min((int) Math.ceil(density), 4));
        String imageUrl = ThumbnailUrls.convertImageSize(url, new ImageSpec.CropSpec(48, 48).density(densityFactor));

        // Both callbacks end in createPinnedShortcut, so a pin request is made whether or not the
        // image loads.
        ImageLoader.loadBitmap(activity, imageUrl, ImageLoadOption.Companion.getBorderCircle().size(iconSize, iconSize),
            bitmap -> createPinnedShortcut(activity, groupCode, label, bitmap),
            errorDrawable -> {
                // If loading fails, the app icon is used so the shortcut is still pinned, and the
                // failure is logged.
                Bitmap appIcon = DrawableKt.toBitmap(ContextCompat.getDrawable(activity, R.drawable.icon_cafe), iconSize, iconSize, null);
                createPinnedShortcut(activity, groupCode, label, appIcon);
                AppStateSender.sendLog("ShortcutImageLoadFail", "url:" + imageUrl + "|size:" + iconSize);
            }
        );
    }

    public static boolean isShortcut(Intent intent) {
        return isNewShortcut(intent) || isOldShortcut(intent);
    }

    public static boolean isNewShortcut(Intent intent) {
        // Shortcuts made by createPinnedShortcut match here because they carry the grpCode extra;
        // a null intent or an empty code does not match.
        return intent != null && CafeTextUtils.isNotEmpty(intent.getStringExtra("grpCode"));
    }

    public static boolean isOldShortcut(Intent intent) {
        Uri data;
        // Checks the link form in order: VIEW action, both DEFAULT and BROWSABLE categories,
        // non-null data, scheme daumcafe, host cafehome and a non-empty grpcode parameter. data is
        // assigned inside the chain, so it is only read after the earlier checks pass.
        return intent != null && "android.intent.action.VIEW".equals(intent.getAction()) && intent.hasCategory("android.intent.category.DEFAULT") && intent.hasCategory("android.intent.category.BROWSABLE") && (data = intent.getData()) != null && "daumcafe".equals(data.getScheme()) && "cafehome".equals(data.getHost()) && CafeTextUtils.isNotEmpty(data.getQueryParameter("grpcode"));
    }
}
