/*
 * Asks a ChatDAOImpl for the unread chat count and returns the NoticeChatCount it gives.
 * Cancellation goes to that DAO, and the command ID can be set, with a class-name fallback.
 */
package net.daum.android.cafe.command.notice;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.mynotice.NoticeChatCount;
import net.daum.android.cafe.util.CafeStringUtil;

public class NoticeUnreadChatCountCommand extends CafeBaseCommand<Void, NoticeChatCount> {
	/**
	 * Holds the simple class name, without the package.
	 */
	public static final String TAG = NoticeUnreadChatCountCommand.class.getSimpleName();
	private ChatDAOImpl dao = new ChatDAOImpl();
	private String commandID;

	public NoticeUnreadChatCountCommand(Context context) {
		super(context);
	}

	@Override
	protected NoticeChatCount onBackground(Void... voids) throws Exception {
		return dao.getUnreadCount();
	}

	@Override
	protected void onBeforeCancel() {
		dao.cancel();
	}

	public String getCommandID() {
		// A null or empty ID falls back to the fully qualified class name.
		return CafeStringUtil.isEmpty(commandID) ? getClass().getName() : commandID;
	}

	public void setCommandID(String commandID) {
		this.commandID = commandID;
	}
}
