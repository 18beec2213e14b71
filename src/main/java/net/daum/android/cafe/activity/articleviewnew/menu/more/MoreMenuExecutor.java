/*
 * Maps a popup menu button id on the article view to a command object that carries out that menu's
 * action. Callers get an executor from newInstance and then call doAction with the current
 * activity, the article and the layout event listener. newInstance builds a new executor on every
 * call.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.more;

import android.app.Activity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public abstract class MoreMenuExecutor {

    /**
     * The subclasses shown here return without acting when the article is null.
     */
    public abstract void doAction(Activity activity, Article article, CafeLayoutEventListener listener);

    public static MoreMenuExecutor newInstance(int id) {

        MoreMenuExecutor executor;
        switch (id) {
            case R.id.popup_menu_article_button_url_copy:
                executor = new UrlCopyExecutor();
                break;
            case R.id.popup_menu_article_button_reply:
                executor = new ReplyArticleExecutor();
                break;
            case R.id.popup_menu_article_button_edit:
                executor = new EditArticleExecutor();
                break;
            case R.id.popup_menu_article_button_delete:
                executor = new DeleteArticleExecutor();
                break;
            case R.id.popup_menu_article_button_spam_article:
                executor = new SpamArticleExecutor();
                break;
            case R.id.popup_menu_article_button_pcview:
                executor = new PcViewExecutor();
                break;
            case R.id.popup_menu_article_button_external_browser:
                executor = new ExternalBrowserExecutor();
                break;
            // Cancel and save share one executor class, and the button id is not passed on, so
            // that class must work out for itself which of the two applies.
            case R.id.popup_menu_article_button_cancel_article:
            case R.id.popup_menu_article_button_save_article:
                executor = new ArticleSaveExecutor();
                break;
            // Any unrecognised id falls back to DoNothingMenuExecutor, so this method never
            // returns null.
            default:
                executor = new DoNothingMenuExecutor();
                break;
        }
        return executor;
    }


}
