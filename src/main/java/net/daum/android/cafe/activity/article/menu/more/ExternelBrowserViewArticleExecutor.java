/*
 * Opens the article's web page in an external browser from the more-menu. doAction turns away
 * articles missing any id, dismisses the popup, and passes a URL built from group code, board id
 * and data id to ArticleHelper.goExternalBrowser.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.activity.article.helper.ArticleHelper;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;

@EBean
public class ExternelBrowserViewArticleExecutor extends MoreMenuItemExecutor {

    @Bean
    ArticleHelper articleHelper;
    @RootContext
    Context context;

    @Override
    public void doAction(ArticlePageView view, Article article) {
        // Returns before touching the view, so an invalid article leaves the popup open.
        if(isNotVaild(article)) return;
        // view must be non-null whenever the article is valid, since it is used without a check.
        view.getPopUpMenu().dismiss();
        articleHelper.goExternalBrowser(getPcUrl(article));
    }

    private boolean isNotVaild(Article article) {
        return article == null || article.getCafeInfo() == null ||
                CafeStringUtil.isEmpty(article.getCafeInfo().getGrpcode())
                || CafeStringUtil.isEmpty(article.getFldid())
                || CafeStringUtil.isEmpty(article.getDataidToString());
    }

    /**
     * Filled in path order: group code, then board id, then data id.
     */
    private static final String CAFE_URL_FORMAT = "http://cafe.daum.net/%s/%s/%s";

    /**
     * isNotVaild has already checked each part as non-empty, so the URL has no empty path segment.
     */
    private String getPcUrl(Article article) {
        String grpcode = article.getCafeInfo().getGrpcode();
        String fldid = article.getFldid();
        String dataid = article.getDataidToString();
        return getPcUrl(grpcode, fldid, dataid);
    }

    private String getPcUrl(String grpcode, String fldid, String dataid) {
        return String.format(CAFE_URL_FORMAT, grpcode, fldid, dataid);
    }
}
