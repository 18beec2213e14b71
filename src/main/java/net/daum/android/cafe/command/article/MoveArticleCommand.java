/*
 * Moves one article to another folder in the background. onBackground pulls the group code, source
 * folder, article id and target folder out of a single ArticleInfo and passes them to the injected
 * ArticleDAO. Cancel forwards to the DAO, and callers can replace the ID the command is identified
 * by.
 */
package net.daum.android.cafe.command.article;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.util.CafeStringUtil;

@EBean
public class MoveArticleCommand extends CafeBaseCommand<ArticleInfo, Article> {
	/**
	 * Optional ID chosen by the caller; while CafeStringUtil.isEmpty reports it empty,
	 * getCommandID falls back to the class name.
	 */
	private String commandID;
	@Bean(ArticleDAOImpl.class)
	ArticleDAO dao;


	protected MoveArticleCommand(Context context) {
		super(context);
	}

	/**
	 * Only params[0] is read, so any further ArticleInfo arguments are ignored.
	 */
	@Override
	protected Article onBackground(ArticleInfo... params) throws Exception {
		ArticleInfo articleInfo = params[0];
		return dao.moveArticle(articleInfo.getGrpcode(), articleInfo.getFldid(), articleInfo.getDataid(),articleInfo.getTargetFldid());
	}

	/**
	 * Assumes the injected DAO also implements DataAccessObject; otherwise the cast throws.
	 */
	@Override
	protected void onBeforeCancel() {
		((DataAccessObject)dao).cancel();
	}

	@Override
	public String getCommandID() {
		return CafeStringUtil.isEmpty(commandID)? getClass().getName() : commandID;
	}

	@Override
	public void setCommandID(String commandID) {
		this.commandID = commandID;
	}
}
