/*
 * Turns a search-result link into FavArticles through the static parseScheme, which reads grpcode,
 * fldid, dataid and the query q from the intent's data Uri. The instance methods only store the
 * Uri; getCafeInitData yields null and startActivityByScheme starts nothing.
 */
package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.model.FavArticles;

public class FromSearchScheme extends CafeScheme {

    private Uri uri;

    public static FavArticles parseScheme(Intent intent) throws IllegalArgumentException {

        // Any parameter absent from the Uri reaches FavArticles as null.
        Uri uri = intent.getData();
        return new FavArticles(uri.getQueryParameter("grpcode"),
                uri.getQueryParameter("fldid"),
                uri.getQueryParameter("dataid"),
                uri.getQueryParameter("q"));
    }

    /**
     * None; callers read the intent through parseScheme instead.
     */
    @Override
    public CafeInitialData getCafeInitData() {
        return null;
    }

    @Override
    public boolean isSchemeUrl() {
        // Answers true without inspecting the stored Uri.
        return true;
    }

    @Override
    public void startActivityByScheme(Activity caller) {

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
