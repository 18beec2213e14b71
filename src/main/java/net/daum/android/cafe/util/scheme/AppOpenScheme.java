package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.net.Uri;

import net.daum.android.cafe.model.CafeInitialData;

public class AppOpenScheme extends CafeScheme {

    @Override
    public CafeInitialData getCafeInitData() {
        return null;
    }

    @Override
    public void startActivityByScheme(Activity activity) {}

    @Override
    public boolean isSchemeUrl() {
        return true;
    }

    @Override
    protected void setUri(Uri uri) {
    }

    @Override
    protected Uri getUri() {
        return null;
    }
}
