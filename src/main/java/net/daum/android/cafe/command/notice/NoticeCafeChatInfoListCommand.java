/*
 * Loads a CafeChatInfoList through a ChatDAOImpl held by the command, passing an optional message
 * id taken from the first argument, and cancelling reaches that same DAO.
 */
package net.daum.android.cafe.command.notice;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.chat.CafeChatInfoList;
import net.daum.android.cafe.util.CafeStringUtil;

public class NoticeCafeChatInfoListCommand extends CafeBaseCommand<Long, CafeChatInfoList> {

	private ChatDAOImpl dao = new ChatDAOImpl();
	private String commandID;

	public NoticeCafeChatInfoListCommand(Context context) {
		super(context);
	}

	@Override
	protected CafeChatInfoList onBackground(Long... params) throws Exception {
		// -1 is sent when params is null or empty. Only params[0] is read, and extra values are
		// ignored.
		long msgid = -1;

		if (params != null && params.length > 0) {
			msgid = params[0].longValue();
		}

		return dao.getCafeChatInfoList(msgid);
	}

	@Override
	protected void onBeforeCancel() {
		dao.cancel();
	}

	/**
	 * Falls back to the class name when the ID is null or empty.
	 */
	public String getCommandID() {
		return CafeStringUtil.isEmpty(commandID) ? getClass().getName() : commandID;
	}

	public void setCommandID(String commandID) {
		this.commandID = commandID;
	}
}
