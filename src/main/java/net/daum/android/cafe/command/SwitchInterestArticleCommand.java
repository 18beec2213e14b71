/*
 * Toggles interest in an article by handing the first four string arguments, in order, to
 * InterestDAO.switchInterestArticle and returning its RequestResult.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.InterestDAO;
import net.daum.android.cafe.dao.InterestDAOImpl;
import net.daum.android.cafe.model.RequestResult;

public class SwitchInterestArticleCommand extends CafeBaseCommand<String, RequestResult> {
	private InterestDAO dao;

	public SwitchInterestArticleCommand(Context context) {
		super(context);
		dao = new InterestDAOImpl();
	}

	@Override
	protected RequestResult onBackground(String... params) throws Exception {
		// Callers must pass at least four strings; fewer throw ArrayIndexOutOfBoundsException, and
		// any beyond the fourth are ignored.
		return dao.switchInterestArticle(params[0], params[1], params[2], params[3]);
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}
}
