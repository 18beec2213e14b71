/*
 * Saves an article to the saved-article store, or removes it if it is already saved. doAction
 * checks membership, board mode and the scrap flag. It then deletes a saved article, or fetches
 * the article's content and saves it, through SaveArticleCommandManager. The callbacks show a
 * toast and report the new saved state to the listener. init fills the fields on every doAction
 * call and the callbacks read them later, so init must run before any command starts.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.more;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.menu.more.helper.ArticleDbHelper;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.savedarticle.command.SaveArticleCommandManager;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;

public class ArticleSaveExecutor extends MoreMenuExecutor {

	private Context context;
	private SaveArticleCommandManager saveArticleCommandManager;
	private ArticleDbHelper dbHelper;
	private LoginFacade loginFacade;
	private CafeLayoutEventListener listener;

	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {

		if (article == null) {
			return;
		}

		// Stored here because the callbacks run after doAction has returned.
		this.listener = listener;

		// Must come before the checks, because isNotMember reads loginFacade and the toasts read
		// context. It also builds a fresh manager with the current user id each time.
		init(activity);

		if (notAllowSaveArticleCondition(article)) {
			return;
		}

		// A saved article is deleted. Otherwise the content is fetched first and saved later in
		// articleContentCallback.
		if (article.isSavedArticle()) {
			saveArticleCommandManager.deleteCurrentArticle(dbHelper.saveArticle(article), deleteArticleCallback);
		} else if (article.getScrap()) {
			saveArticleCommandManager.getArticleContent(article, articleContentCallback);
		}

        // Reached only when the checks pass, so rejected taps are not logged.
        TiaraUtil.click(activity, TiaraUtil.getSectionFromBoard("CAFE", article.getBoard()), "BOARD_VIEW", "tab_area keep_btn");
    }

	/**
	 * The checks run in order and only the first failure shows its toast; a return value of true
	 * means doAction stops.
	 */
	private boolean notAllowSaveArticleCondition(Article article) {
		if (isNotMember(article)) {
			ToastUtil.showToast(context, R.string.FavoriteActionTemplateForCafe_toast_failed_not_member);
			return true;
		}

		if (BoardTypeUtils.isMemo(article.getMode())) {
			ToastUtil.showToast(context, R.string.article_scrap_no_memo);
			return true;
		}

		if (!article.getScrap()) {
			ToastUtil.showToast(context, R.string.article_scrap_no);
			return true;
		}

		return false;
	}

	private void init(Activity activity) {
		context = activity;
		loginFacade = LoginFacade.INSTANCE;
		saveArticleCommandManager = new SaveArticleCommandManager(context, loginFacade.getUserId());
		dbHelper = ArticleDbHelper.getInstance();
	}

	private boolean isNotMember(Article article) {
		// The role code is parsed as a decimal integer, and any value below 22 counts as not a
		// member: "21" is rejected and "22" passes. A non-numeric code makes parseInt throw
		// NumberFormatException.
		return !loginFacade.isLoggedIn() || Integer.parseInt(article.getMember().getRolecode()) < 22;
	}

	/**
	 * Second step of saving: converts the fetched article with dbHelper and saves it, which chains
	 * to saveArticleCallback.
	 */
	private BasicCallback<Article> articleContentCallback = new BasicCallback<Article>() {
		@Override
		public boolean onSuccess(Article article) {
			saveArticleCommandManager.saveCurrentArticle(dbHelper.saveArticle(article), saveArticleCallback);
			return false;
		}
	};

	private BasicCallback<Boolean> saveArticleCallback = new BasicCallback<Boolean>() {
		@Override
		public boolean onSuccess(Boolean saved) {
			// The same flag that picks the toast is passed to the listener as the saved state.
			if (saved) {
				ToastUtil.showToast(context, R.string.result_saved_article);
			} else {
				ToastUtil.showToast(context, R.string.article_favorite_add_fail);
			}
			listener.setArticleSaveStatus(saved);
			return false;
		}
	};

	private BasicCallback<SavedArticle> deleteArticleCallback = new BasicCallback<SavedArticle>() {
		@Override
		public boolean onSuccess(SavedArticle article) {
			if (article.isDeleted()) {
				ToastUtil.showToast(context, R.string.article_favorite_del);
			} else {
				ToastUtil.showToast(context, R.string.article_favorite_del_fail);
			}
			// The listener receives the inverse of isDeleted, so a failed delete leaves the
			// article marked as saved.
			listener.setArticleSaveStatus(!article.isDeleted());
			return false;
		}
	};
}
