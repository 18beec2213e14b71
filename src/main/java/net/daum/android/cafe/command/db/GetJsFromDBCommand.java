/*
 * Reads the stored article JavaScript from the local database under the shared "dblock" lock, and
 * throws JSNotFound when the result is empty.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.JsCssProvider;
import net.daum.android.cafe.util.CafeStringUtil;

public class GetJsFromDBCommand extends CafeBaseCommand<Void, String> {
	DbAdapter db;
	
	JsCssProvider provider;
	
	public static final String Lock = "dblock";

	public GetJsFromDBCommand(Context context) {
		super(context);
	}

	@Override
	protected String onBackground(Void... params) throws Exception {
		String jsString = "";
		
		synchronized (Lock) {
			try {
				db.open();
				jsString = provider.get(db.getDatabase(), "article_js");
			} catch (Exception e) {
				onFailed(e);
			} finally {
				db.close();
			}
		}

		// Unlike the CSS command, any non-empty string passes and no content check is made. A read
		// failure leaves jsString empty, so it also throws.
		if(!CafeStringUtil.isNotEmpty(jsString)) {
			throw new Exception("JSNotFound");
		}

		return jsString;
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}
}
