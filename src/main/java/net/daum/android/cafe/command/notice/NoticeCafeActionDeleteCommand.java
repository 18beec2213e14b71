/*
 * Deletes a batch of cafe notice actions one by one through its own AlimDaoImpl and returns the
 * actions it processed. Cancelling forwards to that DAO.
 */
package net.daum.android.cafe.command.notice;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AlimDaoImpl;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;

public class NoticeCafeActionDeleteCommand extends CafeBaseCommand<NoticeCafeAction, List<NoticeCafeAction>> {

	private AlimDaoImpl dao;

	public NoticeCafeActionDeleteCommand(Context context) {
		super(context);
		dao = new AlimDaoImpl();
	}

	@Override
	protected List<NoticeCafeAction> onBackground(NoticeCafeAction... params) throws Exception {
		List<NoticeCafeAction> result = new ArrayList<NoticeCafeAction>();
		for(NoticeCafeAction param : params) {
			dao.deleteAction(param);
			// Each action is added after deleteAction returns, without checking any result, so the
			// list mirrors the input unless an exception stops the loop early.
			result.add(param);
		}
		return result;
	}

	@Override
	protected void onBeforeCancel() {
		dao.cancel();
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}

}
