/*
 * Handles favorite links by reading grpcode, fldid and dataid from the Uri that setUri stored.
 * getCafeInitData packs them as ARTICLE initial data, while startActivityByScheme opens
 * CafeActivity on ARTICLE_FROM_SCHEME with the same ids. setUri must run before either method,
 * since both dereference the Uri.
 */
package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

public class FavoriteScheme extends CafeScheme {
    private Uri uri;

    @Override
    public CafeInitialData getCafeInitData() {
        // The favorite link names one article, as ArticleScheme's does.
        return new CafeInitialData(CafeFragmentType.ARTICLE, uri.getQueryParameter("grpcode"), uri.getQueryParameter("fldid"), uri.getQueryParameter("dataid"));
    }

    @Override
    public boolean isSchemeUrl() {
        // Answers true without inspecting the Uri.
        return true;
    }

    @Override
    public void startActivityByScheme(Activity caller) {
        // CLEAR_TOP with SINGLE_TOP reuses an existing CafeActivity in the task and drops
        // activities above it instead of stacking a new one.
        CafeActivity.intent(caller)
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
