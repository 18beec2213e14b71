/*
 * Base type for tab bar button actions. The static factory picks a concrete executor from the
 * clicked view's id, and the caller then runs doAction with the hosting activity, the shown
 * article and the layout listener. Each subclass decides which of these three it actually uses.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public abstract class TabBarExecutor {
    public abstract void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener cafeLayoutEventListener);

    /**
     * Builds a new executor on every call, with nothing cached. The write-comment tab button and
     * the footer comment input both map to WriteCommentExecutor. Any other id gets
     * DoNothingTabbarExecutor, so the result is never null.
     */
    public static TabBarExecutor newInstance(int viewId) {
        TabBarExecutor executor;

        switch (viewId) {
            case R.id.tab_bar_article_button_write_comment:
                executor = new WriteCommentExecutor();
                break;
            case R.id.tab_bar_article_button_comment:
                executor = new CommentListExecutor();
                break;
            case R.id.tab_bar_article_button_copy_url:
                executor = new CopyArticleExecutor();
                break;
            case R.id.tab_bar_article_button_more:
                executor = new MoreTabbarExecutor();
                break;
            case R.id.tab_bar_article_button_share:
                executor = new ShareArticleExecutor();
                break;
            case R.id.tab_bar_article_button_qna_reply:
                executor = new QnaReplyExecutor();
                break;
            case R.id.view_article_footer_layout_cmt_input:
                executor = new WriteCommentExecutor();
                break;
            default:
                executor = new DoNothingTabbarExecutor();
                break;
        }

        return executor;
    }
}
