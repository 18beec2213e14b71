/*
 * Deletes the first given saved article from the local database and returns that same object with
 * its deleted flag set to the outcome.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.SavedArticleProvider;
import net.daum.android.cafe.model.legacy.SavedArticle;

public class DeleteSavedArticleCommand extends CafeBaseCommand<SavedArticle, SavedArticle> {

	private DbAdapter db;

	public DeleteSavedArticleCommand(Context context) {
		super(context);
		
		this.db = new DbAdapter();
	}

	@Override
	protected SavedArticle onBackground(SavedArticle... savedArticles) throws Exception {
		// Only the first argument is used; any further articles are ignored.
		SavedArticle savedArticle = savedArticles[0];
		
		boolean isDeleted = false;
		
		try {
			db.open();
			isDeleted = SavedArticleProvider.delSavedArticle(db.getDatabase(), savedArticle);
		} catch (Exception e) {
			onFailed(e);
		} finally {
			db.close();
		}

		// After a database failure isDeleted is still false, so callers see the article as not
		// deleted.
		savedArticle.setDeleted(isDeleted);
		return savedArticle;
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}
}
