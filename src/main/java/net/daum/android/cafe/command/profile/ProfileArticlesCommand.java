/*
 * Fetches a user's article list as Articles in the background through ProfileDao. The number of
 * params picks a first-page call or a paged call, and cancelling the command cancels the dao's
 * request.
 */
package net.daum.android.cafe.command.profile;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ProfileDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.profile.Articles;

public class ProfileArticlesCommand extends CafeBaseCommand<String, Articles> {
	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}

	/**
	 * Package-private so that ProfileArticlesCommand_ in this package can assign it in init_;
	 * nothing in this class sets it.
	 */
	ProfileDao dao;
	
	public ProfileArticlesCommand(Context context) {
		super(context);
	}

	@Override
	protected Articles onBackground(String... params) throws Exception {
		// Two params (grpcode, userid) request the default list, and four add last and size, as
		// strings, for paging; any other count throws a plain Exception.
		if (2 == params.length) {
			String grpcode = params[0];
			String userid = params[1];
			return dao.getArticleList(grpcode, userid);
		} else if (4 == params.length){
			String grpcode = params[0];
			String userid = params[1];
			String last = params[2];
			String size = params[3];
			return dao.getArticleList(grpcode, userid, last, size);
		} else
			throw new Exception();
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject)dao).cancel();
	}
}
