/*
 * Sends a reset of all notices through an AlimDaoImpl, passing one string argument, and returns
 * the DAO's RequestResult.
 */
package net.daum.android.cafe.command.notice;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AlimDaoImpl;
import net.daum.android.cafe.model.RequestResult;

public class ResetNoticeCommand extends CafeBaseCommand<String, RequestResult> {

	private AlimDaoImpl dao = new AlimDaoImpl();

	public ResetNoticeCommand(Context context) {
		super(context);
	}

	@Override
	protected RequestResult onBackground(String... strings) throws Exception {
		// Only strings[0] is sent, and an empty argument list throws
		// ArrayIndexOutOfBoundsException.
		String content = strings[0];
		return dao.resetAllNotice(content);
	}

	public String getCommandID() {
		return getClass().getName();
	}
}
