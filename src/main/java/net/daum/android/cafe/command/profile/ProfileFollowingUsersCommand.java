/*
 * Fetches one page of the users a given user follows, as Follows, through
 * FollowDAO.getFollowingUsers, and cancels the dao's request when the command is cancelled.
 */
package net.daum.android.cafe.command.profile;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FollowDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.profile.Follows;

public class ProfileFollowingUsersCommand extends CafeBaseCommand<String, Follows> {
	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}

	FollowDAO dao;

	public ProfileFollowingUsersCommand(Context context) {
		super(context);
	}

	@Override
	protected Follows onBackground(String... params) throws Exception {
		// The params must be exactly userid, last and size in that order; any other count throws a
		// plain Exception before the dao is called.
		if (3 == params.length) {
			String userid = params[0];
			String last = params[1];
			String size = params[2];
			return dao.getFollowingUsers(userid, last, size);
		} else
			throw new Exception();
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject)dao).cancel();
	}
}
