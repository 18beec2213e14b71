/*
 * Base type for the article tab-bar buttons. newInstance turns a clicked view id into an executor,
 * and the caller runs doAction with the activity, article and layout listener. Every call returns
 * a new instance, and unrecognised ids get DoNothingTabbarExecutor.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.tabbar;

import android.app.Activity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public abstract class TabBarExecutor {

    public static TabBarExecutor newInstance(int viewId) {
        TabBarExecutor tabBarExecutor;

        switch (viewId) {
            case R.id.tab_bar_article_button_bookmark:
                tabBarExecutor = new BookmarkExecutor();
                break;

            case R.id.tab_bar_article_button_more:
                tabBarExecutor = new MoreTabbarExecutor();
                break;

            case R.id.tab_bar_article_button_share:
                tabBarExecutor = new ShareArticleExecutor();
                break;

            // Two ids share the comment executor: the tab-bar button and the article footer's
            // comment input both lead to the comment writer.
            case R.id.tab_bar_article_button_write_comment:
            case R.id.view_article_footer_layout_cmt_input:
                tabBarExecutor = new WriteCommentExecutor();
                break;

            case R.id.tab_bar_article_button_copy_url:
                tabBarExecutor = new CopyArticleExecutor();
                break;

            case R.id.tab_bar_article_button_qna_reply:
                tabBarExecutor = new QnaReplyExecutor();
                break;

            default:
                tabBarExecutor = new DoNothingTabbarExecutor();
        }

        return tabBarExecutor;
    }

    /**
     * Each subclass decides which of the three arguments it reads and whether nulls are allowed.
     */
    public abstract void doAction(Activity activity, Article article, CafeLayoutEventListener listener);

}
