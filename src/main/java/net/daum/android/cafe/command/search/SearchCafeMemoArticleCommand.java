/*
 * Searches a memo board's articles in the background through a CafeDAOImpl owned by the command,
 * and trims folder names on any non-null result.
 */
package net.daum.android.cafe.command.search;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeDAO;
import net.daum.android.cafe.dao.CafeDAOImpl;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.search.SearchArticleEntity;

public class SearchCafeMemoArticleCommand extends CafeBaseCommand<SearchArticleEntity, Articles> {

	CafeDAO dao = new CafeDAOImpl();

	public SearchCafeMemoArticleCommand(Context applicationContext) {
		super(applicationContext);
	}

	@Override
	protected Articles onBackground(SearchArticleEntity... params)
			throws Exception {
		// Only the first entity is searched; extra arguments are ignored.
		SearchArticleEntity searchArticleEntity = params[0];

		Articles results = dao.getSearchMemoBoardArticles(searchArticleEntity);
		// Null results skip trimming, and unlike SearchCafeArticleCommand no search query is
		// attached.
		if (results != null) {
			results.trimFolderNames();
		}

		return results;
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}

}
