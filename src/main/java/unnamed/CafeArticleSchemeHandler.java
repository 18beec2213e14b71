/*
 * Opens the article view from a scheme URI by reading four query parameters into an ArticleMeta
 * and starting the intent that ArticleViewActivity builds for a cafe favorite article.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;
import net.daum.android.cafe.model.article.ArticleMeta;

public final class CafeArticleSchemeHandler extends CafeScheme {
    public static final int $stable = 8;

    public CafeArticleSchemeHandler(Uri uri) {
        super(uri);
    }

    @Override
    public void startActivityByScheme(Context context) {
        // No parameter is required: each missing one becomes the empty string, so ArticleMeta
        // never receives null for these four values.
        String queryParameter = this.uri.getQueryParameter("grpcode");
        String str = "";
        if (queryParameter == null) {
            queryParameter = str;
        }
        String queryParameter2 = this.uri.getQueryParameter("fldid");
        if (queryParameter2 == null) {
            queryParameter2 = str;
        }
        String queryParameter3 = this.uri.getQueryParameter("dataid");
        if (queryParameter3 == null) {
            queryParameter3 = str;
        }
        String queryParameter4 = this.uri.getQueryParameter("categoryid");
        // Here str changes only when categoryid is present. Earlier fallbacks copied str while it
        // was still empty.
        if (queryParameter4 != null) {
            str = queryParameter4;
        }
        // The fourth ArticleMeta argument is always the empty literal. For example,
        // "?grpcode=g&dataid=5" yields ("g", "", "5", "", "").
        context.startActivity(ArticleViewActivity.Companion.newIntentForCafeFavoriteArticle(context, new ArticleMeta(queryParameter, queryParameter2, queryParameter3, "", str)));
    }
}
