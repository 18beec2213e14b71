/*
 * Sends the current push settings for a given GCM token to the server through
 * UserDAO.updatePushInfo. The token is fixed at construction, and setTurnOffPush may be called
 * before the command runs to switch push off in the model before it is sent. An empty token skips
 * the server and reports the problem through AppStateSender.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.UserDAO;
import net.daum.android.cafe.dao.UserDAOImpl;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.PushModel;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.CafeStringUtil;

public class UpdatePushInfoCommand  extends CafeBaseCommand<Void, RequestResult> {

	private final Context context;
	private final UserDAO dao;
	private final String gcmToken;
	private boolean isTurnOffPush = false;

	public UpdatePushInfoCommand(Context context, String gcmToken) {
		super(context);
		this.context = context;
		this.dao = new UserDAOImpl();
		this.gcmToken = gcmToken;
	}

	public void setTurnOffPush(boolean isTurnOffPush) {
		this.isTurnOffPush = isTurnOffPush;
	}

	@Override
	protected RequestResult onBackground(Void... params) throws Exception {
		if (CafeStringUtil.isEmpty(gcmToken)) {
			AppStateSender.sendEmptyPushToken("UpdatePushInfo", LoginFacade.INSTANCE.getUserId());
			// A new RequestResult is returned rather than null, so callers receive a result object
			// even when nothing was sent.
			return new RequestResult();
		}

		PushModel pushInfo = PushModel.Companion.getInstance(gcmToken);
		// isTurnOffPush defaults to false, so without setTurnOffPush(true) the settings go out as
		// PushModel.getInstance built them.
		if (isTurnOffPush)
			pushInfo.getPush().turnOff();
		return dao.updatePushInfo(pushInfo);
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}
}
