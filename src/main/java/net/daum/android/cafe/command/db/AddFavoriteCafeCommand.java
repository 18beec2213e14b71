/*
 * Marks or unmarks a cafe as a favorite for the logged-in user in the local database. The existing
 * row for the cafe's group code is deleted first, so the stored state ends up matching
 * cafe.isFavorite(). The result is true only when a new favorite row was added.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.FavoriteCafesProvider;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Cafe;

public class AddFavoriteCafeCommand extends CafeBaseCommand<Cafe, Boolean> {
	private static final String TAG = "AddFavoriteCafeCommand";
	LoginFacade loginFacade;
	DbAdapter db;
	
	public AddFavoriteCafeCommand(Context context) {
		super(context);
		this.loginFacade = LoginFacade.INSTANCE;
		this.db = DbAdapter.getInstance();
	}

	@Override
	protected Boolean onBackground(Cafe... cafes) throws Exception {
		Cafe cafe = cafes[0];
		boolean result = false;

		// Without a logged-in user there is no user id to key rows by, so nothing is touched and
		// false is returned.
		if(!loginFacade.isLoggedIn()) {
			return false;
		}
		
		try {
			db.open();
			FavoriteCafesProvider.delete(db.getDatabase(), loginFacade.getUserId(), cafe.getGrpcode());
			
			if(cafe.isFavorite()) {
				result = FavoriteCafesProvider.add(db.getDatabase(), loginFacade.getUserId(), cafe.getGrpcode(), cafe.getGrpname(), cafe.getIconImage());
			} 
		} catch (Exception e) {
			onFailed(e);
		} finally {
			db.close();
		}
		
		return result;
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}
}
