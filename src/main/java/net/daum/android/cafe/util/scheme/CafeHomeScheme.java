package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.util.CafeStringUtil;

public class CafeHomeScheme extends CafeScheme {

    private Uri uri;

    @Override
    public CafeInitialData getCafeInitData() {
        return new CafeInitialData(CafeFragmentType.CAFE_HOME, uri.getQueryParameter(GRPCODE), "", "");
    }

    @Override
    public void startActivityByScheme(Activity activity) {
        // Without a grpcode nothing is started at all, so the link is silently dropped.
        if (CafeStringUtil.isNotEmpty(uri.getQueryParameter(GRPCODE))) {
            CafeActivity.intent(activity)
                    .grpCode(uri.getQueryParameter(GRPCODE))
                    .start();
        }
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
}
