/*
 * Changes one user's role in a group as a background command. It hands the three string parameters
 * to the admin DAO and returns the DAO's RequestResult, which the base class turns into success or
 * failure.
 */
package net.daum.android.cafe.command.admin;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AdminDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.RequestResult;

public class ChangeUserRoleCommand extends CafeBaseCommand<String, RequestResult> {
	/**
	 * This field is left null here and is filled by ChangeUserRoleCommand_ during construction.
	 */
	AdminDao dao;
	
	public ChangeUserRoleCommand(Context context) {
		super(context);
	}

	@Override
	protected RequestResult onBackground(String... param) throws Exception {
		// Parameters must come in the order group code, user id, role code. A shorter array throws
		// here, and the base task reports that as a failure.
		String grpcode = param[0];
		String userId = param[1];
		String roleCode = param[2];
		return dao.updateRoleCode(grpcode, userId, roleCode);
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject) dao).cancel();
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}

}
