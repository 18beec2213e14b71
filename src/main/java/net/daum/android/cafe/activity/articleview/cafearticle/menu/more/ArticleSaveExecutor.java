/*
 * Toggles whether an article is kept in the saved-articles store. doAction caches the activity,
 * login state, a SaveArticleCommandManager and the shared ArticleDbHelper. It then refuses users
 * and articles that may not be saved, and otherwise either deletes an already saved article or
 * loads the article's content and saves it. Results arrive through the BasicCallback fields, which
 * show a toast and push the new saved state to the listener.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.more;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.activity.articleview.article.common.menu.more.helper.ArticleDbHelper;
import net.daum.android.cafe.activity.savedarticle.command.SaveArticleCommandManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;

public class ArticleSaveExecutor extends MoreMenuExecutor {

    private Context context;
    private ArticleDbHelper dbHelper;
    private LoginFacade loginFacade;

    private SaveArticleCommandManager saveArticleCommandManager;

    private CafeLayoutEventListener listener;

    /**
     * Last step of saving. isSaved picks the success or failure toast and is forwarded as the new
     * saved state, so after a failed save the listener shows the article as unsaved.
     */
    private BasicCallback<Boolean> saveArticleCallback = new BasicCallback<Boolean>() {
        @Override
        public boolean onSuccess(Boolean isSaved) {
            // 저장완료
            if (isSaved) {
                ToastUtil.showToast(context, R.string.result_saved_article);
            } else {
                // 저장실패
                ToastUtil.showToast(context, R.string.article_favorite_add_fail);
            }
            listener.setArticleSaveStatus(isSaved);
            return false;
        }
    };


    /**
     * Middle step of saving. The loaded content is passed through dbHelper.saveArticle, and the
     * result goes to saveCurrentArticle, whose outcome reaches saveArticleCallback.
     */
    private BasicCallback<Article> articleContentCallback = new BasicCallback<Article>() {

        @Override
        public boolean onSuccess(Article currentArticle) {
            saveArticleCommandManager.saveCurrentArticle(dbHelper.saveArticle(currentArticle), saveArticleCallback);
            return false;
        }
    };

    private BasicCallback<SavedArticle> deleteArticleCallback = new BasicCallback<SavedArticle>() {

        @Override
        public boolean onSuccess(SavedArticle article) {
            if (article.isDeleted()) {
                // 삭제완료
                ToastUtil.showToast(context, R.string.article_favorite_del);
            } else {
                // 삭제실패
                ToastUtil.showToast(context, R.string.article_favorite_del_fail);
            }
            // The reported state is the inverse of isDeleted, so a failed delete keeps the article
            // marked as saved.
            listener.setArticleSaveStatus(!article.isDeleted());

            return false;
        }
    };

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {

            // listener and the fields filled by init must be set before the checks below. The
            // toasts use context, isNotMember uses loginFacade, and the callbacks later read
            // listener.
            this.listener = listener;
            init(activity);

            if (notAllowSaveArticleCondition(article))
                return;


            if (article.isSavedArticle())
                saveArticleCommandManager.deleteCurrentArticle(dbHelper.saveArticle(article), deleteArticleCallback);
            else {
                if (article.getScrap())
                    saveArticleCommandManager.getArticleContent(article, articleContentCallback);
            }
            // The click is logged right after the request starts, whether or not the save or
            // delete later succeeds.
            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area save_article_btn");

        }
    }

    /**
     * Returns true and shows a toast when saving is refused. The checks run in order: not a
     * member, memo board, not scrap-enabled, so only the first failing reason is shown.
     */
    private boolean notAllowSaveArticleCondition(Article article) {
        if (isNotMember(article)) {
            ToastUtil.showToast(context, R.string.FavoriteActionTemplateForCafe_toast_failed_not_member);
        } else if (BoardTypeUtils.isMemo(article.getMode())) {
            // 메모형 게시판의 글은 저장되지 않습니다
            ToastUtil.showToast(context, R.string.article_scrap_no_memo);
        } else if (!article.getScrap()) {
            // 저장할 수 없는 글입니다
            ToastUtil.showToast(context, R.string.article_scrap_no);
        } else {
            return false;
        }
        return true;
    }

    private void init(Activity activity) {
        this.context = activity;
        this.loginFacade = LoginFacade.INSTANCE;
        this.saveArticleCommandManager = new SaveArticleCommandManager(context, loginFacade.getUserId());
        this.dbHelper = ArticleDbHelper.getInstance();
    }

    private boolean isNotMember(Article article) {
        // A logged-out user is refused without reading the role. Otherwise the role code is parsed
        // as an integer and values below 22 are refused; a non-numeric role code throws
        // NumberFormatException.
        return !loginFacade.isLoggedIn() || Integer.parseInt(article.getMember().getRolecode()) < 22;
    }


}
