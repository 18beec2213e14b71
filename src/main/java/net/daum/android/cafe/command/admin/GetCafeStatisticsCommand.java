/*
 * Fetches statistics for one group in the background through the admin DAO. Only the first
 * parameter, the group code, is read.
 */
package net.daum.android.cafe.command.admin;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AdminDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.admin.Statistics;

public class GetCafeStatisticsCommand extends CafeBaseCommand<String, Statistics> {
	/**
	 * This field stays null until GetCafeStatisticsCommand_ assigns it. On a plain instance,
	 * onBackground would throw and report a failure.
	 */
	AdminDao dao;
	
	public GetCafeStatisticsCommand(Context context) {
		super(context);
	}

	@Override
	protected Statistics onBackground(String... param) throws Exception {
		String grpcode = param[0];
		return dao.getCafeStatistics(grpcode);
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject) dao).cancel();
	}

	@Override
	public String getCommandID() {
		// The ID is the runtime class name. Two of these commands started in the same Activity
		// therefore replace each other in CommandManager.
		return getClass().getName();
	}

}
