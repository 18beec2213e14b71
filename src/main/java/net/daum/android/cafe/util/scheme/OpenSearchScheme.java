package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.model.article.ArticleMeta;

public class OpenSearchScheme extends CafeScheme {

    private Uri uri;

    @Override
    public void startActivityByScheme(Activity activity) {
        // Missing query keys become empty strings through getParam rather than null, so
        // ArticleMeta gets no null ids.
        ArticleMeta articleMeta = new ArticleMeta(getParam(GRPCODE), getParam(FLDID), getParam(DATAID));
        articleMeta.setSearchCtx(0, getParam(SEARCH_CTX));
        // Uses the same fixed OPENSEARCH board type as OldOpenSearchScheme and sets it before the
        // intent is built from articleMeta.
        articleMeta.setCurrentBoardType("OPENSEARCH");
        Intent intent = ArticleViewActivity.newIntentForSearch(activity, articleMeta);
        activity.startActivity(intent);
    }

    @Override
    public boolean isSchemeUrl() {
        return true;
    }

    private String getParam(String name) {
        String value = uri.getQueryParameter(name);
        if (value == null) {
            return "";
        }
        return value;
    }

    @Override
    protected void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        return null;
    }
}
