/*
 * Fetches the notice action list through an AlimDaoImpl owned by this command, and cancelling goes
 * to that same DAO.
 */
package net.daum.android.cafe.command.notice;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AlimDaoImpl;
import net.daum.android.cafe.model.mynotice.NoticeCafeActions;
import net.daum.android.cafe.util.CafeStringUtil;

public class NoticeCafeActionCommand extends CafeBaseCommand<Void, NoticeCafeActions> {

	private AlimDaoImpl dao = new AlimDaoImpl();
	private String commandID;

	public NoticeCafeActionCommand(Context context) {
		super(context);
	}

	@Override
	protected NoticeCafeActions onBackground(Void... params) throws Exception {
		return dao.getActionList();
	}

	@Override
	protected void onBeforeCancel() {
		dao.cancel();
	}

	/**
	 * Returns the class name when no ID was set or an empty one was, so commands of this type
	 * share one ID unless each is given its own.
	 */
	public String getCommandID() {
		return CafeStringUtil.isEmpty(commandID) ? getClass().getName() : commandID;
	}
	
	public void setCommandID(String commandID) {
		this.commandID = commandID;
	}
}
