/*
 * Handles a scheme URI by opening SettingActivity on the keyword-notification settings fragment,
 * passing the grpcode, fldid and keyword query parameters through its intent builder.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.setting.SettingActivity;

public final class KeywordNotiSchemeHandler extends CafeScheme {
    public static final String KEYWORD = "keyword";

    @Override
    public void startActivityByScheme(Context context) {
        SettingActivity.IntentBuilder intentBuilder = SettingActivity.intent(context).fragmentType(CafeFragmentType.KEYWORD_NOTI_SETTING);
        // getQueryParameter returns null for an absent parameter, and that null is handed to the
        // builder as it is.
        intentBuilder.grpCode(uri.getQueryParameter("grpcode")).fldId(uri.getQueryParameter("fldid")).keyword(uri.getQueryParameter(KEYWORD)).start();
    }

    public KeywordNotiSchemeHandler(Uri uri) {
        super(uri);
    }
}
