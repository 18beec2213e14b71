/*
 * Looks up saved articles by data id, opening a private DbAdapter around each lookup, and returns
 * a single article.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.SavedArticleProvider;
import net.daum.android.cafe.model.legacy.SavedArticle;

public class GetSavedArticleByIdCommand extends CafeBaseCommand<Integer, SavedArticle> {
	private DbAdapter db;

	public GetSavedArticleByIdCommand(Context context) {
		super(context);
		db = new DbAdapter();
	}

	@Override
	protected SavedArticle onBackground(Integer... dataids) throws Exception {
		SavedArticle savedArticle = null;
		
		// Later ids overwrite earlier results, and a failing id keeps the previous value. With ids
		// 1 and 2 the result is id 2's article unless that lookup throws. With no ids the result
		// is null.
		for (Integer dataid : dataids) {
			try {
				db.open();
				savedArticle = SavedArticleProvider.getSavedArticleById(db.getDatabase(), dataid);
			} catch (Exception e) {
				onFailed(e);
			} finally {
				db.close();
			}
		}
		
		return savedArticle;
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}
}
