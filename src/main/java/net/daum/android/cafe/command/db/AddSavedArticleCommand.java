/*
 * Stores saved articles in the local database with one open/close cycle per article, and lets
 * callers override the command id.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.SavedArticleProvider;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.CafeStringUtil;

public class AddSavedArticleCommand extends CafeBaseCommand<SavedArticle, Boolean> {
	private DbAdapter db;
	private String commandID;

	public AddSavedArticleCommand(Context context) {
		super(context);
		
		// Each command gets its own DbAdapter rather than the instance from
		// DbAdapter.getInstance() that other commands share.
		db = new DbAdapter();
	}

	@Override
	protected Boolean onBackground(SavedArticle... savedArticles) throws Exception {
		boolean result = false;
				
		// Stops at the first failing article after handing it to onFailed. The result is whatever
		// the last successful add returned, or false if the first add fails.
		for (SavedArticle savedArticle : savedArticles) {
			try {
				db.open();
				result = SavedArticleProvider.addSavedArticle(db.getDatabase(), savedArticle);
			} catch (Exception e) {
				onFailed(e);
				break;
			} finally {
				db.close();
			}
		}

		return result;
	}

	@Override
	public String getCommandID() {
		// An id set through setCommandID replaces the class-name default unless
		// CafeStringUtil.isEmpty judges it empty.
		if(CafeStringUtil.isEmpty(commandID)) {
			return this.getClass().getName();
		}
			
		return commandID;
	}

	@Override
	public void setCommandID(String commandID) {
		this.commandID = commandID;
	}
}
