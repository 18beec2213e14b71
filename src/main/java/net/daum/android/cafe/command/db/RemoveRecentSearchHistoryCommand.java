/*
 * Deletes entries from the current user's recent search history and returns the count reported by
 * the provider. db and loginFacade must be set first, as RemoveRecentSearchHistoryCommand_ does.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.RecentSearchHistoryProvider;
import net.daum.android.cafe.login.LoginFacade;

public class RemoveRecentSearchHistoryCommand extends CafeBaseCommand<Object, Integer>{

	private static final String TAG = RemoveRecentSearchHistoryCommand.class.getSimpleName();
	
	DbAdapter db;
	
	LoginFacade loginFacade;
	
	public RemoveRecentSearchHistoryCommand(Context context) {
		super(context);
	}

	public String getCommandID() {
		return getClass().getName();
	}

	@Override
	protected Integer onBackground(Object... params) throws Exception {
		String userid = loginFacade.getDaumId();
		int _id = -1;
		
		// The first parameter must be an Integer. A null throws NullPointerException on unboxing,
		// and any other type throws ClassCastException; both happen before the try block.
		if(params.length>0) _id = (Integer)params[0];
		
		int resultCount = 0;
		try {
			db.open();
			// A non-negative id deletes that one item, so passing 5 removes the item whose id is
			// 5. No parameter, or a negative id, removes all of the user's history.
			if(_id>=0){
				resultCount = RecentSearchHistoryProvider.deleteRecentSearchHistoryItem(db.getDatabase(), _id);
			}else{
				resultCount = RecentSearchHistoryProvider.deleteRecentSearchHistoryAll(db.getDatabase(), userid);
			}
		} catch (Exception e) {	
		} finally {
			db.close();
		}
		return resultCount;
	}
}
