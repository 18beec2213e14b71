/*
 * Sends a profile image to ProfileDao.updateImage in the background, with grpid and file path
 * taken from the params, and returns the file argument rather than a dao result. Cancelling the
 * command cancels the dao's request.
 */
package net.daum.android.cafe.command.profile;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ProfileDao;
import net.daum.android.cafe.dao.base.DataAccessObject;

public class ProfileUpdateImageCommand extends CafeBaseCommand<String, String>{
	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}

	ProfileDao dao;
	
	public ProfileUpdateImageCommand(Context context) {
		super(context);
	}

	@Override
	protected String onBackground(String... params) throws Exception {
		String grpid = params[0];
		String file = params[1];
		// Whatever updateImage returns is discarded, so a thrown exception is the only way this
		// command reports failure.
		dao.updateImage(grpid, file);
		return file;
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject)dao).cancel();
	}
}
