package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.setting.SettingActivity;
import net.daum.android.cafe.model.CafeInitialData;

public class KeywordScheme extends CafeScheme {

    public static final String KEYWORD = "keyword";
    private Uri uri;

    @Override
    public void startActivityByScheme(Activity activity) {
        SettingActivity.intent(activity)
                .fragmentType(CafeFragmentType.KEYWORD_NOTI_SETTING)
                .grpCode(uri.getQueryParameter(GRPCODE))
                .fldId(uri.getQueryParameter(FLDID))
                .keyword(uri.getQueryParameter(KEYWORD))
                .start();
    }

    @Override
    public boolean isSchemeUrl() {
        return true;
    }

    @Override
    protected void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    /**
     * No cafe screen data; the settings screen is launched directly.
     */
    @Override
    public CafeInitialData getCafeInitData() {
        return null;
    }
}
