/*
 * Checks whether a caller-supplied CSS version equals the one stored in the local database,
 * reading it under the shared "dblock" lock.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.JsCssProvider;

public class GetCssVerFromDBCommand extends CafeBaseCommand<String, Boolean> {
	DbAdapter db;
	
	JsCssProvider provider;
	
	public static final String Lock = "dblock";
	
	public GetCssVerFromDBCommand(Context context) {
		super(context);
	}

	@Override
	protected Boolean onBackground(String... params) throws Exception {
		boolean isLatest = false;
		String currentVersion = "";
		
		synchronized (Lock) {
			try {
				db.open();
				currentVersion = provider.getVer(db.getDatabase(), "article_css");
			} catch (Exception e) {
				onFailed(e);
			} finally {
				db.close();
			}
		}
		
		// Comparison is exact and case-sensitive, so "1.2" and "1.2 " differ. params[0] must not
		// be null because equals is called on it.
		isLatest = params[0].equals(currentVersion);
		
		return isLatest;
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}
}
