/*
 * Loads a ProfileModel in the background by handing grpid, category and a client flag to
 * ProfileDao.getProfile, and cancels the dao's request when the command is cancelled.
 */
package net.daum.android.cafe.command.profile;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ProfileDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.profile.ProfileModel;

public class ProfileCommand extends CafeBaseCommand<String, ProfileModel>{
	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}

	ProfileDao dao;
	
	public ProfileCommand(Context context) {
		super(context);
	}

	@Override
	protected ProfileModel onBackground(String... params) throws Exception {
		String grpid = params[0];
		String category = params[1];
		// The third param is optional, and with only grpid and category isClient defaults to "Y".
		// Fewer than two params throw ArrayIndexOutOfBoundsException before the dao is reached.
		String isClient = params.length >= 3 ? params[2] : "Y";
		return dao.getProfile(grpid, category, isClient);
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject)dao).cancel();
	}
}
