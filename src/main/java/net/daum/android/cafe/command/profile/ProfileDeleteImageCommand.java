/*
 * Deletes a profile image in the background by passing the first param as grpid to
 * ProfileDao.deleteImage, and returns the dao's DeleteProfile result. Cancelling the command
 * cancels the dao's request.
 */
package net.daum.android.cafe.command.profile;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ProfileDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.profile.DeleteProfile;

public class ProfileDeleteImageCommand extends CafeBaseCommand<String, DeleteProfile>{
	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}

	ProfileDao dao;
	
	public ProfileDeleteImageCommand(Context context) {
		super(context);
	}

	@Override
	protected DeleteProfile onBackground(String... params) throws Exception {
		// Params after the first are ignored, and an empty array throws
		// ArrayIndexOutOfBoundsException.
		String grpid = params[0];
		return dao.deleteImage(grpid);
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject)dao).cancel();
	}
}
