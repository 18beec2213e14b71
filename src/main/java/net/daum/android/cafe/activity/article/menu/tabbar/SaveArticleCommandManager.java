/*
 * Wraps five commands for fetching article content and for listing, saving, deleting and reading
 * saved articles, each driven by a caller-supplied callback. Every public request method follows
 * the same steps: if its command is idle, set the caller's callback on it, then execute it with
 * the input; otherwise the call is ignored. The login id is read once at construction and used as
 * the input for listing saved articles. release() frees the save, delete and by-id commands and
 * nulls their fields, so those three request methods must not be called after it.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import android.content.Context;

import java.util.List;

import net.daum.android.cafe.command.article.GetArticleCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.db.AddSavedArticleCommand;
import net.daum.android.cafe.command.db.DeleteSavedArticleCommand;
import net.daum.android.cafe.command.db.GetSavedArticleByIdCommand;
import net.daum.android.cafe.command.db.GetSavedArticleListCommand;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.memory.MemoryUtil;
import net.daum.android.cafe.util.memory.Releasable;

public class SaveArticleCommandManager implements Releasable {

    private IBaseCommand<String, List<SavedArticle>> savedArticleListcommand;
    private IBaseCommand<ArticleInfo, Article> getArticleContentCommand;
    private IBaseCommand<SavedArticle, SavedArticle> deleteArticleCommand;
    private IBaseCommand<SavedArticle, Boolean> saveArticleCommand;
    private IBaseCommand<Integer, SavedArticle> getSaveArticleCommand;
    /**
     * Daum id taken from LoginFacade when the manager is built; a later login or logout does not
     * change it, so getSavedArticleList keeps listing for this id.
     */
    private String loginDaumId;

    public SaveArticleCommandManager(Context context, LoginFacade loginFacade) {
        this.loginDaumId = loginFacade.getDaumId();
        this.savedArticleListcommand = new GetSavedArticleListCommand(context);
        this.saveArticleCommand = new AddSavedArticleCommand(context);
        this.deleteArticleCommand = new DeleteSavedArticleCommand(context);
        this.getSaveArticleCommand = new GetSavedArticleByIdCommand(context);
        this.getArticleContentCommand = GetArticleCommand_.getInstance_(context);
    }

    public void getArticleContent(Article article, BasicCallback<Article> callback) {
        // A request made while this command is still busy is dropped: the new callback is not set
        // and is never called, and the command keeps the callback it already had.
        if (getArticleContentCommand.isIdle()) {
            getArticleContentCommand.setCallback(callback);
            // The Article is wrapped in an ArticleInfo, the input type this command takes.
            getArticleContentCommand.execute(new ArticleInfo(article));
        }
    }

    public void getSavedArticleList(BasicCallback<List<SavedArticle>> callback) {
        if (savedArticleListcommand.isIdle()) {
            savedArticleListcommand.setCallback(callback);
            savedArticleListcommand.execute(loginDaumId);
        }
    }

    public void saveCurrentArticle(SavedArticle articleModel, BasicCallback<Boolean> callback) {
        if (saveArticleCommand.isIdle()) {
            saveArticleCommand.setCallback(callback);
            saveArticleCommand.execute(articleModel);
        }
    }

    public void deleteCurrentArticle(SavedArticle articleModel, BasicCallback<SavedArticle> callback) {
        if (deleteArticleCommand.isIdle()) {
            deleteArticleCommand.setCallback(callback);
            deleteArticleCommand.execute(articleModel);
        }
    }

    public void getSavedArticle(SavedArticle savedArticle, BasicCallback<SavedArticle> callback) {
        if (getSaveArticleCommand.isIdle()) {
            getSaveArticleCommand.setCallback(callback);
            // Only the saved article's id is sent, as the Integer input this command takes;
            // savedArticle must be non-null, and its other fields are not used here.
            getSaveArticleCommand.execute(savedArticle.getId());
        }
    }

    @Override
    public void release() {
        MemoryUtil.release(saveArticleCommand, deleteArticleCommand, getSaveArticleCommand);
        // The fields are nulled after release, so a later call to saveCurrentArticle,
        // deleteCurrentArticle or getSavedArticle fails on the null field instead of reusing a
        // released command.
        saveArticleCommand = null;
        deleteArticleCommand = null;
        getSaveArticleCommand = null;
    }
}
