/*
 * Fetches a ranking list in the background for one section string through a CafeTopDAO. Cancelling
 * also cancels the DAO's request. The command id can be replaced per instance.
 */
package net.daum.android.cafe.command.ranking;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeTopDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.ranking.RankingResult;
import net.daum.android.cafe.util.CafeStringUtil;

public class RankingListCommand extends CafeBaseCommand<String, RankingResult> {
	/**
	 * Stays null from this class's protected constructor; RankingListCommand_ assigns it.
	 */
	CafeTopDAO dao;
	private String commandID;

	protected RankingListCommand(Context applicationContext) {
		super(applicationContext);
	}

	@Override
	protected RankingResult onBackground(String... section) throws Exception {
		String sectionParam = section[0];

		return dao.getRankingList(sectionParam);
	}

	/**
	 * The cast means cancellation works only if the DAO in use is also a DataAccessObject;
	 * otherwise it throws ClassCastException.
	 */
	@Override
	protected void onBeforeCancel() {
		((DataAccessObject) dao).cancel();
	}

	@Override
	public String getCommandID() {
		// An id that CafeStringUtil.isEmpty rejects falls back to the fully qualified class name
		// of the running subclass.
		return CafeStringUtil.isEmpty(this.commandID) ? getClass().getName() : this.commandID;
	}
	@Override
	public void setCommandID(String commandID) {
		this.commandID = commandID;
	}
}
