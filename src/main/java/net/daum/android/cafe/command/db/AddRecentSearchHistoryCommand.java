/*
 * Stores a search query in the current user's recent search history in the database and reports
 * whether it was saved. The db and loginFacade fields must be set before onBackground runs, as
 * AddRecentSearchHistoryCommand_ does.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.RecentSearchHistoryProvider;
import net.daum.android.cafe.login.LoginFacade;

public class AddRecentSearchHistoryCommand extends CafeBaseCommand<String, Boolean>{

	private static final String TAG = AddRecentSearchHistoryCommand.class.getSimpleName();
	
	DbAdapter db;
	
	LoginFacade loginFacade;
	
	public AddRecentSearchHistoryCommand(Context context) {
		super(context);
	}

	public String getCommandID() {
		return getClass().getName();
	}

	@Override
	protected Boolean onBackground(String... params) throws Exception {
		boolean isSaved = false;
		// The user id is read outside the try block, so a null loginFacade throws straight to the
		// caller.
		String userid = loginFacade.getDaumId();
		String query = params[0];
		try {
			db.open();
			isSaved = RecentSearchHistoryProvider.addRecentSearchHistory(db.getDatabase(), userid, query);
			// Runs after the add for the same user, and its return value does not affect isSaved.
			RecentSearchHistoryProvider.deleteRecentSearchHistory(db.getDatabase(), userid);
		} catch (Exception e) {	
		} finally {
			// The database is closed whether or not the add succeeded; any exception caught above
			// leaves isSaved false.
			db.close();
		}
		return isSaved;
	}

	
	
	
}
