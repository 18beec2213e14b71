/*
 * Asks the server for a push self-test. onBackground pairs the logged-in user's ID from
 * LoginFacade with the device UUID in a PushTestModel and returns the TokenModel that
 * UserDAO.pushSelfTest gives back.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.UserDAO;
import net.daum.android.cafe.dao.UserDAOImpl;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.PushTestModel;
import net.daum.android.cafe.model.push.TokenModel;
import unnamed.DeviceUtil;

public class PushSelfTestCommand extends CafeBaseCommand<Void, TokenModel> {

	private final Context context;
	private final UserDAO dao;

	public PushSelfTestCommand(Context context) {
		super(context);
		this.context = context;
		dao = new UserDAOImpl();
	}

	@Override
	protected TokenModel onBackground(Void... params) throws Exception {
		// The user ID and UUID are read when the command runs, not when it is constructed, so a
		// login change in between is reflected.
		String userID = LoginFacade.INSTANCE.getUserId();
		String uuid = DeviceUtil.getUUID();
		PushTestModel push = new PushTestModel(userID, uuid);
		return dao.pushSelfTest(push);
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}
}
