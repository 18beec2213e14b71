/*
 * Maps a tapped article more-menu view id to the command object that performs that choice. Callers
 * get an executor from newInstance and then call doAction with the activity, the article and the
 * layout listener.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.more;

import android.app.Activity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public abstract class MoreMenuExecutor {
    /**
     * Each call returns a new instance, so the fields that ArticleSaveExecutor and
     * DeleteArticleExecutor fill during doAction are not shared between separate results. An
     * unmapped id yields a DoNothingMenuExecutor, never null.
     */
    public static MoreMenuExecutor newInstance(int viewId) {
        MoreMenuExecutor executor;
        switch (viewId) {
            case R.id.popup_menu_article_button_reply:
                executor = new ReplyArticleExecutor();
                break;
            case R.id.popup_menu_article_button_top:
                executor = new GoToTopExecutor();
                break;
            case R.id.popup_menu_article_button_url_copy:
                executor = new UrlCopyExecutor();
                break;
            case R.id.popup_menu_article_button_pcview:
                executor = new PcViewExecutor();
                break;
            case R.id.popup_menu_article_button_spam_article:
                executor = new SpamArticleExecutor();
                break;
            case R.id.popup_menu_article_button_edit:
                executor = new EditArticleExecutor();
                break;
            case R.id.popup_menu_article_button_delete:
                executor = new DeleteArticleExecutor();
                break;
            case R.id.popup_menu_article_button_save_article:
                executor = new ArticleSaveExecutor();
                break;
            case R.id.popup_menu_article_button_external_browser:
                executor = new ExternalBrowserExecutor();
                break;
            default:
                executor = new DoNothingMenuExecutor();
                break;
        }
        return executor;
    }

    /**
     * ArticleSaveExecutor, DeleteArticleExecutor, EditArticleExecutor and ExternalBrowserExecutor
     * return early on a null article, and GoToTopExecutor never reads it.
     */
    public abstract void doAction(Activity activity, Article article , CafeLayoutEventListener listener);

}
