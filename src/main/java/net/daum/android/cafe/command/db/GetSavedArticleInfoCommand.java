/*
 * Finds the saved-article record that matches an article's author user id, cafe grpid, folder id
 * and data id. On null input or a failed lookup it returns a freshly constructed SavedArticle.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.SavedArticleProvider;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.legacy.SavedArticle;

public class GetSavedArticleInfoCommand extends CafeBaseCommand<Article, SavedArticle> {
	private static final String TAG = "GetSavedArticleInfoCommand";
	
	/**
	 * Assigned by GetSavedArticleInfoCommand_.init_ from DbAdapter.getInstance().
	 */
	DbAdapter db;

	public GetSavedArticleInfoCommand(Context context) {
		super(context);
	}

	@Override
	protected SavedArticle onBackground(Article... articles) throws Exception {
		SavedArticle savedArticle = new SavedArticle();
		Article article = articles[0];

		try {
			// Opened before the null check, so a null article still goes through one open and
			// close.
			db.open();
			
			if(article != null) {
				// getMember() and getCafeInfo() must be non-null here. Otherwise the
				// NullPointerException is caught and the empty record is returned.
				String userid = article.getMember().getUserid();
				String grpid  = article.getCafeInfo().getGrpid();
				String fldid  = article.getFldid();
				int dataid = article.getDataid();
				savedArticle = SavedArticleProvider.getSavedArticle(db.getDatabase(), userid, grpid, fldid, dataid);
			}
		} catch (Exception e) {
			onFailed(e);
		} finally {
			db.close();
		}
		
		return savedArticle;
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}
}
