/*
 * Opens an article in the viewer from an old-style open-search link. Folder, article number,
 * search context and group id come from the fldid, datanum, searchCtx and grpid query keys rather
 * than the grpcode and dataid keys used elsewhere.
 */
package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.model.article.ArticleMeta;

public class OldOpenSearchScheme extends CafeScheme {

    private Uri uri;

    /**
     * Unlike the other handlers, it takes its Uri in the constructor; getCafeScheme has no branch
     * that creates it.
     */
    public OldOpenSearchScheme(Uri uri) {
        super();
        this.uri = uri;
    }

    @Override
    public void startActivityByScheme(Activity activity) {
        ArticleMeta articleMeta = new ArticleMeta("", getParam("fldid"), getParam("datanum"));
        articleMeta.setSearchCtx(0, getParam("searchCtx"));
        articleMeta.setCurrentBoardType("OPENSEARCH");
        Intent intent = ArticleViewActivity.newIntentForOldSearch(activity, articleMeta, getParam("grpid"));
        activity.startActivity(intent);
    }

    /**
     * A missing key becomes an empty string, so the viewer gets no null values from the query.
     */
    private String getParam(String name) {
        String value = uri.getQueryParameter(name);
        if (value == null) {
            return "";
        }
        return value;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        return null;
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
