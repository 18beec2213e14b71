package unnamed;

import android.content.Context;
import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

/**
 * daumcafe://article?grpcode=..&fldid=..&dataid=.. (as CafeArticleUri and getArticleSchemeUrl make it): the
 * article in the cafe screen. Its initial data lets an open cafe screen show it in place (useCurrentActivityScheme).
 */
public class ArticleSchemeHandler extends CafeScheme {

    public ArticleSchemeHandler(Uri uri) {
        super(uri);
    }

    @Override
    public CafeInitialData getCafeInitData() {
        return new CafeInitialData(CafeFragmentType.ARTICLE_FROM_SCHEME, this.uri.getQueryParameter("grpcode"), this.uri.getQueryParameter("fldid"), this.uri.getQueryParameter("dataid"));
    }

    @Override
    public void startActivityByScheme(Context context) {
        CafeActivity.intent(context).startFragment(CafeFragmentType.ARTICLE_FROM_SCHEME).grpCode(this.uri.getQueryParameter("grpcode")).fldId(this.uri.getQueryParameter("fldid")).dataId(this.uri.getQueryParameter("dataid")).start();
    }
}
