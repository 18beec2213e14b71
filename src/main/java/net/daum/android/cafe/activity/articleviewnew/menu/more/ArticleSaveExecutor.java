/*
 * Toggles whether an article is kept in the user's saved articles. doAction binds the listener and
 * builds fresh helpers. It then refuses non-members, memo boards and articles that disallow
 * scrapping. Otherwise it deletes an already saved article, or fetches the article content and
 * saves it. Results come back through the BasicCallback fields, which show a toast and push the
 * new state to the listener's setArticleSaveStatus.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.more;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.savedarticle.command.SaveArticleCommandManager;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.activity.articleview.article.common.menu.more.helper.ArticleDbHelper;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;

public class ArticleSaveExecutor extends MoreMenuExecutor {

    private Context context;
    private SaveArticleCommandManager saveArticleCommandManager;
    private CafeLayoutEventListener listener;
    private LoginFacade loginFacade;
    private ArticleDbHelper dbHelper;

    private BasicCallback<Boolean> saveArticleCallback = new BasicCallback<Boolean>() {
        @Override
        public boolean onSuccess(Boolean isSaved) {
            if (isSaved) {
                ToastUtil.showToast(context, R.string.result_saved_article);
            } else {
                ToastUtil.showToast(context, R.string.article_favorite_add_fail);
            }
            listener.setArticleSaveStatus(isSaved);
            return false;
        }
    };

    /**
     * Second step of saving: the fetched article goes through dbHelper.saveArticle, that result is
     * passed to saveCurrentArticle, and saveArticleCallback reports the outcome.
     */
    private BasicCallback<Article> articleContentCallback = new BasicCallback<Article>() {
        @Override
        public boolean onSuccess(Article article) {
            saveArticleCommandManager.saveCurrentArticle((dbHelper.saveArticle(article)), saveArticleCallback);
            return false;
        }
    };

    private BasicCallback<SavedArticle> deleteArticleCallback = new BasicCallback<SavedArticle>() {
        @Override
        public boolean onSuccess(SavedArticle savedArticle) {
            if (savedArticle.isDeleted()) {
                ToastUtil.showToast(context, R.string.article_favorite_del);
            } else {
                ToastUtil.showToast(context, R.string.article_favorite_del_fail);
            }
            // A deleted article is no longer saved, so the status sent is the negation of
            // isDeleted.
            listener.setArticleSaveStatus(!savedArticle.isDeleted());
            return false;
        }
    };

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article == null) {
            return;
        }
        // listener must be set before any request starts, because every callback calls it.
        this.listener = listener;
        // Runs on each call, so context and the user id follow the current activity. It must
        // precede notAllowSaveArticleCondition, which reads context and loginFacade.
        init(activity);
        if (notAllowSaveArticleCondition(article)) {
            return;
        }
        // A saved article is removed. Otherwise getScrap is already known true, since the guard
        // rejected false, so the else-if always fetches content.
        if (article.isSavedArticle()) {
            saveArticleCommandManager.deleteCurrentArticle(dbHelper.saveArticle(article), deleteArticleCallback);
        } else if (article.getScrap()) {
            saveArticleCommandManager.getArticleContent(article, articleContentCallback);
        }
        // Logged only when the guards above pass.
        TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area save_article_btn");
    }

    /**
     * Returns true when saving must be refused, after toasting the first failing reason. Checks
     * run in order: membership, memo board, then scrap permission.
     */
    private boolean notAllowSaveArticleCondition(Article article) {
        if (isNotMember(article)) {
            ToastUtil.showToast(context, R.string.FavoriteActionTemplateForCafe_toast_failed_not_member);
        } else if (BoardTypeUtils.isMemo(article.getMode())) {
            ToastUtil.showToast(context, R.string.article_scrap_no_memo);
        } else if (!article.getScrap()) {
            ToastUtil.showToast(context, R.string.article_scrap_no);
        } else {
            return false;
        }
        return true;
    }

    private void init(Activity activity) {
        context = activity;
        loginFacade = LoginFacade.INSTANCE;
        saveArticleCommandManager = new SaveArticleCommandManager(context, loginFacade.getUserId());
        dbHelper = ArticleDbHelper.getInstance();
    }

    private boolean isNotMember(Article article) {
        // Not being logged in short-circuits before the role code is read. Role codes below 22
        // count as non-members, so "21" is refused and "22" passes. A non-numeric code throws
        // NumberFormatException.
        return !loginFacade.isLoggedIn() || Integer.parseInt(article.getMember().getRolecode()) < 22;
    }
}
