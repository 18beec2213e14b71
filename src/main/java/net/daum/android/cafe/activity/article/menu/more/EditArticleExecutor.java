/*
 * Opens the write screen in edit mode for the given article from the more-menu, after dismissing
 * the popup when a page view is given.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.content.Context;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.model.Article;

@EBean
public class EditArticleExecutor extends MoreMenuItemExecutor {

    @RootContext
    Context context;

    @Override
    public void doAction(ArticlePageView articlePageView, Article article) {
        if(articlePageView != null) {
            articlePageView.getPopUpMenu().dismiss();
        }
        // Needs a non-null article with cafe info, since the group code is read from it; the edit
        // request code fills both of the last two arguments.
        WriteArticleHelper.startWriteActivity(context, article.getCafeInfo().getGrpcode(), null, article, RequestCode.WRITE_ACTIVITY_EDIT.getCode(), RequestCode.WRITE_ACTIVITY_EDIT.getCode());
    }
}
