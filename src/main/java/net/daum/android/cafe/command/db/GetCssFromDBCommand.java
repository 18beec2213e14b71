/*
 * Reads the stored article CSS from the local database under a lock shared with the other JS/CSS
 * commands, and rejects content that fails a basic check.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.JsCssProvider;
import net.daum.android.cafe.util.CafeStringUtil;

public class GetCssFromDBCommand extends CafeBaseCommand<Void, String> {
	DbAdapter db;
	
	JsCssProvider provider;
	
	/**
	 * Identical string literals are interned, so every "dblock" field in these commands is the
	 * same object and their synchronized blocks exclude each other.
	 */
	public static final String Lock = "dblock";

	public GetCssFromDBCommand(Context context) {
		super(context);
	}

	@Override
	protected String onBackground(Void... params) throws Exception {
		String cssString = "";
		
		synchronized (Lock) {
			try {
				db.open();
				cssString = provider.get(db.getDatabase(), "article_css");
			} catch (Exception e) {
				onFailed(e);
			} finally {
				db.close();
			}
		}

		// A database failure leaves cssString empty, so it also ends in CssNotFound. A non-empty
		// value that lacks the text "body" is rejected as well.
		if(!(CafeStringUtil.isNotEmpty(cssString) && cssString.contains("body"))) {
			throw new Exception("CssNotFound");
		}

		return cssString;
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}
}
