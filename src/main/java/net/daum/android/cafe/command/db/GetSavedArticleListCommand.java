/*
 * Loads the saved articles for the first given user id from the local database and logs how many
 * were found. The read runs under the same interned "dblock" lock that the JS and CSS commands
 * synchronize on.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.SavedArticleProvider;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.legacy.SavedArticle;

public class GetSavedArticleListCommand extends CafeBaseCommand<String, List<SavedArticle>> {
	public static final String Lock = "dblock";
	private DbAdapter db;

	public GetSavedArticleListCommand(Context context) {
		super(context);
		
		// A private adapter, not the instance from DbAdapter.getInstance().
		db = new DbAdapter();
	}

	@Override
	protected List<SavedArticle> onBackground(String... userids) throws Exception {
		// Returned as this empty list when open or the query fails, because the assignment below
		// is then skipped.
		List<SavedArticle> list = new ArrayList<SavedArticle>();

		synchronized (Lock) {
			try {
				db.open();
				list = SavedArticleProvider.getSavedArticleList(db.getDatabase(), userids[0]);
				Logger.e(Logger.Tag.COMMAND, "seved articles %s", list.size());
			} catch (Exception e) {
				onFailed(e);
			} finally {
				db.close();
			}
		}

		return list;
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}
}
