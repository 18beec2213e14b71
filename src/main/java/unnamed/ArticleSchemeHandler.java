package unnamed;

import android.content.Context;
import android.net.Uri;

import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;
import net.daum.android.cafe.model.article.ArticleMeta;

public class ArticleSchemeHandler extends CafeScheme {

    public ArticleSchemeHandler(Uri uri) {
        super(uri);
    }

    @Override
    public void startActivityByScheme(Context context) {
        // Each missing query parameter becomes an empty string, so the article view never receives
        // null.
        Uri uri = this.uri;
        String queryParameter = uri.getQueryParameter("fldid");
        if (queryParameter == null) {
            queryParameter = "";
        }
        String oldString = queryParameter;
        String dataNum = uri.getQueryParameter("datanum");
        // The first field is always left empty; only fldid and datanum come from the link.
        ArticleMeta articleMeta = new ArticleMeta("", oldString, dataNum != null ? dataNum : "");
        String queryParameter2 = uri.getQueryParameter("searchCtx");
        if (queryParameter2 == null) {
            queryParameter2 = "";
        }
        // The search context is stored at index 0.
        articleMeta.setSearchCtx(0, queryParameter2);
        // grpid is passed to the view separately from the article metadata.
        String queryParameter3 = uri.getQueryParameter("grpid");
        String oldString2 = "";
        if (queryParameter3 != null) {
            oldString2 = queryParameter3;
        }
        context.startActivity(ArticleViewActivity.newIntentForOldSearch(context, articleMeta, oldString2));
    }
}
