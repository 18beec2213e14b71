/*
 * Reads the current user's recent search history from the database as a list of
 * SearchHistoryCompat. db and loginFacade must be set beforehand, as
 * GetRecentSearchHistoryCommand_ does.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.RecentSearchHistoryProvider;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.SearchHistoryCompat;

public class GetRecentSearchHistoryCommand extends CafeBaseCommand<Void, List<SearchHistoryCompat>>{

	DbAdapter db;
	
	LoginFacade loginFacade;
	
	public GetRecentSearchHistoryCommand(Context context) {
		super(context);
	}

	public String getCommandID() {
		return getClass().getName();
	}

	protected List<SearchHistoryCompat> onBackground(Void... params) throws Exception {
		// Starts as an empty list, so an exception caught below yields an empty result rather than
		// null.
		List<SearchHistoryCompat> searchHistoryList = new ArrayList<SearchHistoryCompat>();
		try {
			db.open();
			searchHistoryList = RecentSearchHistoryProvider.getRecentSearchHistoryList(db.getDatabase(), loginFacade.getDaumId(), "");
		} catch (Exception e) {	
		} finally {
			// Closing in finally runs after both success and failure; an exception from close
			// itself is not caught.
			db.close();
		}
		return searchHistoryList;
	}
	
}
