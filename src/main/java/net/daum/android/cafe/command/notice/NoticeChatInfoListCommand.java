/*
 * Loads a ChatInfoList for an optional message id through a ChatDAOImpl, and sends cancellation to
 * the same DAO instance that ran the request.
 */
package net.daum.android.cafe.command.notice;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.chat.ChatInfoList;
import net.daum.android.cafe.util.CafeStringUtil;

public class NoticeChatInfoListCommand extends CafeBaseCommand<Long, ChatInfoList> {

	private ChatDAOImpl dao = new ChatDAOImpl();
	private String commandID;

	public NoticeChatInfoListCommand(Context context) {
		super(context);
	}

	@Override
	protected ChatInfoList onBackground(Long... params) throws Exception {
		// The default id -1 reaches getChatInfoList when no argument is passed. For params {42L}
		// the DAO gets 42.
		long msgid = -1;

		if (params != null && params.length > 0) {
			msgid = params[0].longValue();
		}

		return dao.getChatInfoList(msgid);
	}

	@Override
	protected void onBeforeCancel() {
		dao.cancel();
	}

	/**
	 * An unset or empty ID yields the fully qualified class name.
	 */
	public String getCommandID() {
		return CafeStringUtil.isEmpty(commandID) ? getClass().getName() : commandID;
	}

	public void setCommandID(String commandID) {
		this.commandID = commandID;
	}
}
