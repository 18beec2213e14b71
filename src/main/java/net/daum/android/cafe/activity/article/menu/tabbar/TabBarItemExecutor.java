/*
 * Base for actions run from the article tab bar and footer. newItem maps a clicked view's id to an
 * executor, and the caller then invokes doAction with the page view and the article. Executors
 * report themselves idle unless a subclass overrides isIdle.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.IdleHandler;

public abstract class TabBarItemExecutor implements IdleHandler {

    /**
     * A new executor is built on every call, so no state carries over between clicks; any id not
     * listed falls through to DefaultTabBarItemExecutor.
     */
    public static TabBarItemExecutor newItem(Context context, View v) {

        switch (v.getId()) {
            // Both the tab-bar comment button and the footer comment input lead to the same
            // comment executor.
            case R.id.tab_bar_article_button_write_comment:
            case R.id.view_article_footer_layout_cmt_input:
                return WriteCommentTabBarItemExecutor_.getInstance_(context);
            case R.id.tab_bar_article_button_share:
                return ShareArticleExecutor_.getInstance_(context);
            case R.id.tab_bar_article_button_copy_url:
                return CopyArticleUrlExecutor_.getInstance_(context);
            case R.id.tab_bar_article_button_more:
                return MoreTabBarItemExecutor_.getInstance_(context);
            case R.id.tab_bar_article_button_bookmark:
                return new BookmarkArticleExecutor(context);
            case R.id.tab_bar_article_button_qna_reply:
                return QnaReplyExecutor_.getInstance_(context);
            default:
                return new DefaultTabBarItemExecutor();
        }
    }

    @Override
    public boolean isIdle() {
        return true;
    }

    public abstract void doAction(ArticlePageView view, Article article);
}
