/*
 * Fetches the article template settings for one board through the article DAO, given a cafe group
 * code and a board id. The DAO result is returned unchanged.
 */
package net.daum.android.cafe.command.write;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.model.write.ArticleTemplateBoard;

public class GetArticleTemplateBoardCommand extends CafeBaseCommand<String, ArticleTemplateBoard> {
	private ArticleDAO dao;	
	
	public GetArticleTemplateBoardCommand(Context context) {
		super(context);
		dao = new ArticleDAOImpl();
	}
	
	@Override
	protected ArticleTemplateBoard onBackground(String... params) throws Exception {
		String grpcode = params[0];
		String fldid = params[1];
		return dao.getArticleTemplateBoard(grpcode, fldid);
	}
	
	@Override
	public String getCommandID() {
		return getClass().getName();
	}
	
}
