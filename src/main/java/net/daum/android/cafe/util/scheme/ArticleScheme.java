package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

public class ArticleScheme extends CafeScheme {

    /**
     * Set once by CafeScheme.getCafeScheme right after construction. Every other method
     * dereferences it, so calling them before setUri throws a NullPointerException.
     */
    private Uri uri;

    @Override
    public CafeInitialData getCafeInitData() {
        return new CafeInitialData(CafeFragmentType.ARTICLE, uri.getQueryParameter(GRPCODE), uri.getQueryParameter(FLDID), uri.getQueryParameter(DATAID));
    }

    @Override
    public void startActivityByScheme(Activity activity) {
        // A direct launch uses ARTICLE_FROM_SCHEME, not the ARTICLE type that getCafeInitData
        // reports.
        CafeActivity.intent(activity)
                .startFragment(CafeFragmentType.ARTICLE_FROM_SCHEME)
                .grpCode(uri.getQueryParameter(GRPCODE))
                .fldId(uri.getQueryParameter(FLDID))
                .dataId(uri.getQueryParameter(DATAID))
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
}
