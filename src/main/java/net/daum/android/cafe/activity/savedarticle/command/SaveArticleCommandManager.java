/*
 * Groups the commands for saved articles: listing them for the logged-in id, adding, deleting and
 * fetching one by id, plus loading an article's full content. Each public method sets the caller's
 * callback and executes its command only when that command is idle. A call made while the command
 * is busy is dropped, and its callback never runs. release frees and nulls the save, delete and
 * by-id commands, so those three methods are unusable afterwards.
 */
package net.daum.android.cafe.activity.savedarticle.command;

import android.content.Context;

import java.util.List;

import net.daum.android.cafe.command.article.GetArticleCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.db.AddSavedArticleCommand;
import net.daum.android.cafe.command.db.DeleteSavedArticleCommand;
import net.daum.android.cafe.command.db.GetSavedArticleByIdCommand;
import net.daum.android.cafe.command.db.GetSavedArticleListCommand;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.memory.MemoryUtil;
import net.daum.android.cafe.util.memory.Releasable;

/**
 * 글을 저장하고 관리하기 위한 Command 객체를 모아놓은 class
 */
public class SaveArticleCommandManager implements Releasable {
	private IBaseCommand<String, List<SavedArticle>> savedArticleListcommand;
	private IBaseCommand<SavedArticle, Boolean> saveArticleCommand;
	private IBaseCommand<SavedArticle, SavedArticle> deleteArticleCommand;
	private IBaseCommand<Integer, SavedArticle> getSaveArticleCommand;
	private IBaseCommand<ArticleInfo, Article> getArticleContentCommand;

	/**
	 * This id is fixed at construction and is the argument to the list command, so the list is
	 * always fetched for this id.
	 */
	private String loginDaumId;

	public SaveArticleCommandManager(Context context, String loginDaumId) {
		this.loginDaumId = loginDaumId;
		this.savedArticleListcommand = new GetSavedArticleListCommand(context);
		this.saveArticleCommand = new AddSavedArticleCommand(context);
		this.deleteArticleCommand = new DeleteSavedArticleCommand(context);
		this.getSaveArticleCommand = new GetSavedArticleByIdCommand(context);
		// Unlike the four DB commands, this one comes from GetArticleCommand.getInstance, and
		// release leaves it untouched.
		this.getArticleContentCommand = GetArticleCommand.getInstance(context);
	}

	public void getArticleContent(Article article, BasicCallback<Article> callback) {
		// The idle check keeps a second request from replacing the callback of one still running;
		// the second request is simply ignored.
		if (getArticleContentCommand.isIdle()) {
			getArticleContentCommand.setCallback(callback);
			// The Article is wrapped in an ArticleInfo, and that wrapper is what the content
			// command receives as its request.
			getArticleContentCommand.execute(new ArticleInfo(article));
		}
	}

	public void getSavedArticleList(BasicCallback<List<SavedArticle>> callback) {
		if (savedArticleListcommand.isIdle()) {
			savedArticleListcommand.setCallback(callback);
			// The stored login id, not a caller argument, selects whose saved articles are listed.
			savedArticleListcommand.execute(loginDaumId);
		}
	}

	/**
	 * 현재 글을 저장한다.
	 * @param article 저장할 글
	 * @param callback 저장이 수행 된 후 불려지는 콜백
	 */
	public void saveCurrentArticle(SavedArticle article, BasicCallback<Boolean> callback) {
		if (saveArticleCommand.isIdle()) {
			saveArticleCommand.setCallback(callback);
			// The callback receives the Boolean result of the add command for this article.
			saveArticleCommand.execute(article);
		}
	}

	/**
	 * 현재 글을 삭제한다.
	 * @param article 삭제할 글
	 * @param callback 삭제가 수행된 후 불려지는 콜백
	 */
	public void deleteCurrentArticle(SavedArticle article, BasicCallback<SavedArticle> callback) {
		if (deleteArticleCommand.isIdle()) {
			deleteArticleCommand.setCallback(callback);
			// The callback receives the SavedArticle that the delete command returns.
			deleteArticleCommand.execute(article);
		}
	}

	/**
	 * 저장된 글을 반환한다.
	 * @param article 반환할 글에 대한 정보가 들어있는 객체
	 * @param callback 글을 가져온 후 불려지는 콜백
	 */
	public void getSavedArticle(SavedArticle article, BasicCallback<SavedArticle> callback) {
		if (getSaveArticleCommand.isIdle()) {
			getSaveArticleCommand.setCallback(callback);
			// Only the article's id is passed. The callback receives the saved row that the
			// command finds for that id.
			getSaveArticleCommand.execute(article.getId());
		}
	}

	@Override
	public void release() {
		// Only these three commands are freed. The list and content commands keep working after
		// release.
		MemoryUtil.release(saveArticleCommand, deleteArticleCommand, getSaveArticleCommand);
		saveArticleCommand = null;
		deleteArticleCommand = null;
		getSaveArticleCommand = null;
	}
}
