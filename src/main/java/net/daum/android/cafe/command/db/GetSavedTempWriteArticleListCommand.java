/*
 * Fetches the logged-in user's temporary write-article list from the local database. Unlike the
 * other database commands, it rethrows any exception instead of passing it to onFailed, so
 * failures reach the caller of onBackground.
 */
package net.daum.android.cafe.command.db;

import net.daum.android.cafe.login.LoginFacade;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.TmpWriteProvider;
import net.daum.android.cafe.model.write.TempWriteArticle;

public class GetSavedTempWriteArticleListCommand extends CafeBaseCommand<Void, List<TempWriteArticle>> {
	private DbAdapter db;

	public GetSavedTempWriteArticleListCommand(Context context) {
		super(context);
		db = new DbAdapter();
	}

	@Override
	protected ArrayList<TempWriteArticle> onBackground(Void... second) throws Exception {
		ArrayList<TempWriteArticle> tmplist = new ArrayList<TempWriteArticle>();
		try {
			db.open();
			tmplist = TmpWriteProvider.getTmpWriteList(db.getDatabase(), LoginFacade.INSTANCE.getUserId());
		} catch (Exception e) {
			throw e;
		} finally {
			// Runs before the rethrown exception propagates, so the adapter is closed on both the
			// success and the failure path.
			db.close();
		}
		return tmplist;
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}

}
