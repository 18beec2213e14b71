/*
 * Maps a popup item id from the article view's more menu to an executor for the current article.
 * Callers get an executor from newInstance and then call doAction with the activity, the article
 * and the layout listener.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.more;

import android.app.Activity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public abstract class MoreMenuExecutor {

	/**
	 * Both the save item and the cancel-save item map to ArticleSaveExecutor, which uses
	 * isSavedArticle to decide between saving and deleting. Any other id gets
	 * DoNothingMenuExecutor, so the result is never null.
	 */
	public static MoreMenuExecutor newInstance(int menuId) {
		switch (menuId) {
			case R.id.popup_menu_article_button_reply:
				return new ReplyArticleExecutor();
			case R.id.popup_menu_article_button_edit:
				return new EditArticleExecutor();
			case R.id.popup_menu_article_button_save_article:
				return new ArticleSaveExecutor();
			case R.id.popup_menu_article_button_spam_article:
				return new SpamArticleExecutor();
			case R.id.popup_menu_article_button_url_copy:
				return new UrlCopyExecutor();
			case R.id.popup_menu_article_button_pcview:
				return new PcViewExecutor();
			case R.id.popup_menu_article_button_delete:
				return new DeleteArticleExecutor();
			case R.id.popup_menu_article_button_external_browser:
				return new ExternalBrowserExecutor();
			case R.id.popup_menu_article_button_cancel_article:
				return new ArticleSaveExecutor();
			default:
				return new DoNothingMenuExecutor();
		}
	}

	public abstract void doAction(Activity activity, Article article, CafeLayoutEventListener listener);
}
