/*
 * Runs CafeDAO.withdrawCafe in the background with the first string parameter as the group code
 * and returns its RequestResult. The dao field must be assigned by a subclass before execution.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeDAO;
import net.daum.android.cafe.model.RequestResult;

/**
 * 카페에서 탈퇴한다.
 * 
 */
public class WithdrawCafeCommand extends CafeBaseCommand<String, RequestResult> {
	CafeDAO dao;
	
	protected WithdrawCafeCommand(Context context) {
		super(context);
	}

	@Override
	protected RequestResult onBackground(String... params) throws Exception {
		String grpCode = params[0];
		return dao.withdrawCafe(grpCode);
	}
	
	@Override
	public String getCommandID() {
		return getClass().getName();
	}
	
}
