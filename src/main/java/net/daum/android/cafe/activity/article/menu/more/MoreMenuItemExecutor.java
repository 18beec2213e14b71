/*
 * Turns a tapped button in the article popup menu into the executor that carries out that button's
 * action. newItem switches on the view id, logs a Tiara click with the button's label, and returns
 * the matching executor. The caller then invokes doAction with the article page view and the
 * article. Most executors come from the generated underscore classes' getInstance_, so each tap
 * gets a fresh object bound to the given context.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public abstract class MoreMenuItemExecutor {

	/**
	 * Each known id logs its click event before the executor is built, so the log is sent even if
	 * the action later does nothing.
	 */
	public static MoreMenuItemExecutor newItem(final Context context, final View v) {
		switch (v.getId()) {
		case R.id.popup_menu_article_button_reply:
			TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area reply_btn");
			return ReplyArticleExecutor_.getInstance_(context);
		case R.id.popup_menu_article_button_top:
			TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area up_btn");
			return GoToTopArticleExecutor_.getInstance_(context);
		case R.id.popup_menu_article_button_edit:
			TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area modify_btn");
			return EditArticleExecutor_.getInstance_(context);
		case R.id.popup_menu_article_button_delete:
			TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area delete_btn");
			return DeleteArticleExecutor_.getInstance_(context);
		case R.id.popup_menu_article_button_spam_article:
			TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area spam_btn");
			return SpamArticleExecutor_.getInstance_(context);
		case R.id.popup_menu_article_button_pcview:
			TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area pcview_btn");
			return PcViewArticleExecutor_.getInstance_(context);
		case R.id.popup_menu_article_button_url_copy:
			TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area share_url_btn");
			return UrlCopyArticleExecutor_.getInstance_(context);
		case R.id.popup_menu_article_button_external_browser:
			TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area brower_btn");
			return ExternelBrowserViewArticleExecutor_.getInstance_(context);
		case R.id.popup_menu_article_button_save_article:
			TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area save_article_btn");
			// The save executor is built with a plain constructor rather than a generated
			// getInstance_ factory.
			return new ArticleSaveExecutor(context);
		default:
			// Any id not listed, including ids added to the menu layout later, gets a
			// DefaultMoreMenuItemExecutor and no click log.
			return new DefaultMoreMenuItemExecutor();
		}
	}

	/**
	 * Each subclass does its own validation of the view and article.
	 */
	public abstract void doAction(ArticlePageView view, Article article);

}
