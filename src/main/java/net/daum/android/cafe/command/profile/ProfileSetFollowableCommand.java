/*
 * Changes a profile's followable setting in the background by handing the first two params to
 * ProfileDao.setFollowable, and returns its RequestResult as is. Cancelling the command cancels
 * the dao's request.
 */
package net.daum.android.cafe.command.profile;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ProfileDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.RequestResult;

public class ProfileSetFollowableCommand extends CafeBaseCommand<String, RequestResult> {
	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}

	ProfileDao dao;
	
	public ProfileSetFollowableCommand(Context context) {
		super(context);
	}

	@Override
	protected RequestResult onBackground(String... params) throws Exception {
		// Params are used by position only, and there is no success check, so a failed
		// RequestResult is returned rather than thrown.
		return dao.setFollowable(params[0], params[1]);
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject)dao).cancel();
	}
}
