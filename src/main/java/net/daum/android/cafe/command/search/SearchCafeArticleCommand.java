/*
 * Runs an article search in the background. Whether the entity has a folder id decides between a
 * whole-cafe search and a single-board search. Non-null results get their folder names trimmed and
 * are tagged with the query.
 */
package net.daum.android.cafe.command.search;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeDAO;
import net.daum.android.cafe.dao.CafeDAOImpl;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.search.SearchArticleEntity;
import net.daum.android.cafe.util.CafeStringUtil;

public class SearchCafeArticleCommand extends CafeBaseCommand<SearchArticleEntity, Articles> {

	/**
	 * Each command instance builds its own CafeDAOImpl.
	 */
	CafeDAO dao = new CafeDAOImpl();
	public SearchCafeArticleCommand(Context applicationContext) {
		super(applicationContext);
	}

	@Override
	protected Articles onBackground(SearchArticleEntity... entity)
			throws Exception {
		SearchArticleEntity searchArticleEntity = entity[0];

		Articles results;
		// With no folder id the search covers the cafe, and with one it covers that board.
		if(CafeStringUtil.isEmpty(searchArticleEntity.getFldid())) {
			results = dao.getSearchCafeArticles(searchArticleEntity);
		} else {
			results = dao.getSearchBoardArticles(searchArticleEntity);
		}

		// A null result is returned as is, without trimming or setting the query.
		if(results != null) {
			results.trimFolderNames();
			results.setSearchQuery(searchArticleEntity.getQuery());
		}

		return results;
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}

}
