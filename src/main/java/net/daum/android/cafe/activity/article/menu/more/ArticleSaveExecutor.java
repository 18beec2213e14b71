/*
 * Toggles whether an article is saved, from the article's more-menu. doAction checks that the
 * article has its ids and a member record, and rejects non-members. It then either deletes or
 * saves the article through SaveArticleCommandManager, passing the record built by
 * ArticleDbHelper. Each command reports back through one of two callbacks that show a toast,
 * update the page view's saved status and set isIdle back to true on finish. The view from the
 * latest doAction call is kept so those callbacks update the right page.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.content.Context;
import android.widget.Toast;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.helper.ArticleDbHelper;
import net.daum.android.cafe.activity.article.helper.ArticleDbHelper_;
import net.daum.android.cafe.activity.article.menu.tabbar.SaveArticleCommandManager;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;

public class ArticleSaveExecutor extends MoreMenuItemExecutor {

    /**
     * Cleared in each callback's onStart and set again in onFinish, so it marks whether a save or
     * delete is in progress.
     */
    private boolean isIdle = true;
    private SaveArticleCommandManager saveArticleCommandManager;
    private Context context;
    private ArticleDbHelper dbHelper;
    private ArticlePageView view;
    private LoginFacade loginFacade;

    /**
     * onSuccess receives whether the save worked; the toast and the view's saved marker both
     * follow that flag, so a failed save leaves the page showing unsaved.
     */
    BasicCallback<Boolean> saveArticleCallback = new BasicCallback<Boolean>(){
        @Override
        public boolean onStart() {
            isIdle = false;
            return false;
        }

        @Override
        public boolean onSuccess(Boolean isSaved) {
            if(isSaved) {
                Toast.makeText(context, R.string.result_saved_article, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.article_favorite_add_fail, Toast.LENGTH_SHORT).show();
            }
            view.setArticleSaveStatus(isSaved);
            return false;
        }

        @Override
        public boolean onFinish() {
            isIdle = true;
            return super.onFinish();
        }
    };

    /**
     * The saved status shown is the inverse of isDeleted: a successful delete shows the article as
     * unsaved, and a failed delete keeps it shown as saved.
     */
    BasicCallback<SavedArticle> deleteArticleCallback = new BasicCallback<SavedArticle>(){

        @Override
        public boolean onStart() {
            isIdle = false;
            return false;
        }

        @Override
        public boolean onSuccess(SavedArticle savedArticle) {
            if(savedArticle.isDeleted()) {
                Toast.makeText(context, R.string.article_favorite_del, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.article_favorite_del_fail, Toast.LENGTH_SHORT).show();
            }
            view.setArticleSaveStatus(!savedArticle.isDeleted());
            return false;
        }

        @Override
        public boolean onFinish() {
            isIdle = true;
            return super.onFinish();
        }
    };

    public ArticleSaveExecutor(Context context) {
        this.context = context;
        loginFacade = LoginFacade.INSTANCE;
        // The manager gets the same LoginFacade singleton that isNotMember checks.
        saveArticleCommandManager= new SaveArticleCommandManager(context, loginFacade);
        dbHelper = ArticleDbHelper_.getInstance_(context);
    }

    @Override
    public void doAction(ArticlePageView view, Article article) {
        if(isNotVaild(article)) return;
        // Stored before any branch so the callbacks, which run after the command completes, update
        // the page that started this action.
        this.view = view;
        view.dismissPopUpMenu();

        // isNotVaild has already turned away a null article, so this mainly stops a missing member
        // record, with no toast, before isNotMember dereferences it.
        if (article == null || article.getMember() == null) {
            return;
        } else if (isNotMember(article)) {
            Toast.makeText(context, R.string.FavoriteActionTemplateForCafe_toast_failed_not_member, Toast.LENGTH_SHORT).show();
            return;
        } else if (article.isSavedArticle()) {
            saveArticleCommandManager.deleteCurrentArticle(dbHelper.saveArticle(article), deleteArticleCallback);
        } else if (article.getScrap()) {
            saveArticleCommandManager.saveCurrentArticle(dbHelper.saveArticle(article), saveArticleCallback);
        } else if (BoardTypeUtils.isMemo(article.getMode())) {
            Toast.makeText(context, R.string.article_scrap_no_memo, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.article_scrap_no, Toast.LENGTH_SHORT).show();
        }
    }

    // Not logged in, or a role code below 22, counts as not being a cafe member
    private boolean isNotMember(Article article) {
        // The login check short-circuits, so a logged-out user never reaches parseInt. A role code
        // that is not a decimal integer throws NumberFormatException. Example: "21" gives true and
        // "22" gives false.
        return !loginFacade.isLoggedIn() || Integer.parseInt(article.getMember().getRolecode()) < 22;
    }

    /**
     * True when any id that identifies the article (group code, board id, data id) is null or
     * empty; doAction then exits before dismissing the popup menu.
     */
    private boolean isNotVaild(Article article) {
        return article == null || article.getCafeInfo() == null
                || CafeStringUtil.isEmpty(article.getCafeInfo().getGrpcode())
                || CafeStringUtil.isEmpty(article.getFldid())
                || CafeStringUtil.isEmpty(article.getDataidToString());
    }
}
