package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.regex.Pattern;

import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.model.article.ArticleMeta;

/**
 * A web link of the old open search (bbs_search_read?grpid=..&fldid=..&datanum=..&searchCtx=..):
 * opens the article in the search article viewer, with the cafe given by its grpid.
 */
public final class OldOpenSearchUri implements CafeSchemeLauncher {
    public static final Pattern PATTERN = Pattern.compile("http(s)?://(m.)?cafe.daum.net/_c21_/bbs_search_read", Pattern.CASE_INSENSITIVE);
    public final Uri uri;

    public OldOpenSearchUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        return new CafeInitialData();
    }

    @Override
    public CafeScheme getCafeScheme() {
        return new EmptyScheme(uri);
    }

    @Override
    public boolean matches() {
        return true;
    }

    /** The grpcode is left empty: the viewer finds the cafe from the grpid extra. */
    @Override
    public void startScheme(Context context) {
        ArticleMeta articleMeta = new ArticleMeta("", getParam("fldid"), getParam("datanum"));
        articleMeta.setSearchCtx(0, getParam("searchCtx"));
        articleMeta.setCurrentBoardType("OPENSEARCH");
        Intent intent = ArticleViewActivity.newIntentForOldSearch(context, articleMeta, getParam("grpid"));
        context.startActivity(intent);
    }

    @Override
    public boolean useNewActivity() {
        return true;
    }

    private String getParam(String name) {
        String value = uri.getQueryParameter(name);
        return value == null ? "" : value;
    }
}
