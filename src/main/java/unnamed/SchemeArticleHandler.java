/*
 * Opens the article view for a cafe scheme URI. It builds ArticleMeta from the grpcode, fldid and
 * dataid query parameters, with an empty string for any that are missing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;
import net.daum.android.cafe.model.article.ArticleMeta;

public final class SchemeArticleHandler extends CafeScheme {

    public SchemeArticleHandler(Uri uri) {
        super(uri);
    }

    @Override 
    public void startActivityByScheme(Context context) {
        String code;
        // The code variable is reused for each parameter in argument order, so each conditional
        // tests its own lookup.
        ArticleMeta meta = new ArticleMeta(
            (code = uri.getQueryParameter("grpcode")) == null ? "" : code,
            (code = uri.getQueryParameter("fldid"))   == null ? "" : code,
            (code = uri.getQueryParameter("dataid"))  == null ? "" : code
        );
        if ( 
            ( code = uri.getQueryParameter("searchCtx") ) == null ) {
            code = "";
        }
        meta.setSearchCtx(0, code);
        context.startActivity(ArticleViewActivity.newIntentForSearch(context, meta));
    }

}
