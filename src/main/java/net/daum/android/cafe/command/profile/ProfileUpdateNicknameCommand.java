/*
 * Updates a nickname in the background by handing grpid and nickname to ProfileDao.updateNickname,
 * and returns the resulting RequestResult unchanged. Cancelling the command cancels the dao's
 * request.
 */
package net.daum.android.cafe.command.profile;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ProfileDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.RequestResult;

public class ProfileUpdateNicknameCommand extends CafeBaseCommand<String, RequestResult> {
	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}

	ProfileDao dao;
	
	public ProfileUpdateNicknameCommand(Context context) {
		super(context);
	}

	@Override
	protected RequestResult onBackground(String... params) throws Exception {
		// The order is grpid then nickname. Extra params are ignored, and fewer than two throw
		// ArrayIndexOutOfBoundsException.
		String grpid = params[0];
		String nickname = params[1];
		return dao.updateNickname(grpid, nickname);
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject)dao).cancel();
	}
}
