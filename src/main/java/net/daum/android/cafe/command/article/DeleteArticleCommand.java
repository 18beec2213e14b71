/*
 * Deletes one article in the background and returns the DAO's Articles result. The group, folder,
 * data id and board type are all read from a single ArticleInfo. The command ID can be overridden,
 * which lets callers decide which deletes in one Activity replace each other.
 */
package net.daum.android.cafe.command.article;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.util.CafeStringUtil;

public class DeleteArticleCommand extends CafeBaseCommand<ArticleInfo, Articles> {
	private String commandID;
	/**
	 * Set from ArticleDAOImpl.getInstance() in the constructor. onBeforeCancel casts it to
	 * DataAccessObject to abort the request.
	 */
	ArticleDAO dao;

	public static DeleteArticleCommand getInstance(Context context){
		return new DeleteArticleCommand(context);
	}

	protected DeleteArticleCommand(Context context){
		super(context);
		dao = ArticleDAOImpl.getInstance();
	}

	@Override
	protected Articles onBackground(ArticleInfo... param) throws Exception {
		// Only the first ArticleInfo is used. An empty array throws, and the base task reports
		// that as a failure.
		ArticleInfo articleInfo = param[0];
		return dao.deleteArticle(articleInfo.getGrpcode(), articleInfo.getFldid(), articleInfo.getDataid(), articleInfo.getBoardType());
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject) dao).cancel();
	}

	@Override
	public String getCommandID() {
		// A null or empty commandID falls back to the class name. By default, a new delete
		// therefore cancels an earlier one registered for the same Activity.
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
