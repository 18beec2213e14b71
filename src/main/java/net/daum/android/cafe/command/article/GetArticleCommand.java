/*
 * Loads one article in the background. It first tags the request with the installed app version
 * and a fixed page type, then asks the article DAO for the article. It adjusts the returned
 * Article before the callback sees it. The command ID works as in the delete command: it can be
 * overridden and defaults to the class name.
 */
package net.daum.android.cafe.command.article;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.PageType;
import net.daum.android.cafe.util.VersionHelper;

public class GetArticleCommand extends CafeBaseCommand<ArticleInfo, Article> {
	private String commandID;
	ArticleDAO dao;

	public static GetArticleCommand getInstance(Context context) {
		return new GetArticleCommand(context);
	}

	protected GetArticleCommand(Context context) {
		super(context);
		dao = ArticleDAOImpl.getInstance();
	}

	@Override
	protected Article onBackground(ArticleInfo... param) throws Exception {
		String appVersion = VersionHelper.getVersionName();
		ArticleInfo articleInfo = param[0];
		// These two setters change the caller's own ArticleInfo, so the caller sees both fields
		// altered after execute.
		articleInfo.setInstalledVersion(appVersion);
		articleInfo.setPageType(PageType.ANSWERARTICLE);
		Article article = dao.getArticle(articleInfo);

		// If the DAO returns a null Article, this line throws, and the base task turns that into
		// onFailed. The mode is copied from the request onto the result.
		article.setMode(articleInfo.getMode());
		article.addKnow(false);
		article.trimFolderName();
		return article;
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject) dao).cancel();
	}

	@Override
	public String getCommandID() {
		if (CafeStringUtil.isEmpty(commandID)) {
			return getClass().getName();
		} else {
			return commandID;
		}
	}

	@Override
	public void setCommandID(String commandID) {
		this.commandID = commandID;
	}
}
