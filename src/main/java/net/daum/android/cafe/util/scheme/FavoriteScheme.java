package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeActivity_;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;

public class FavoriteScheme extends CafeScheme {
    private Uri uri;

    @Override
    public boolean isSchemeUrl() {
        return true;
    }

    @Override
    public void startActivityByScheme(Activity caller) {
        // Clear-top with single-top reuses an existing CafeActivity instead of stacking another
        // one.
        CafeActivity_.intent(caller)
                     .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                     .startFragment(CafeFragmentType.ARTICLE_FROM_SCHEME)
                     .grpCode(uri.getQueryParameter("grpcode"))
                     .fldId(uri.getQueryParameter("fldid"))
                     .dataId(uri.getQueryParameter("dataid"))
                     .start();
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    protected void setUri(Uri uri) {
        this.uri = uri;
    }
}
