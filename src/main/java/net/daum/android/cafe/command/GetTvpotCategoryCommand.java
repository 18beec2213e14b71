/*
 * Fetches the tvpot category list in the background through its own TvpotDAOImpl, taking no input.
 * Cancelling the command cancels that DAO's request.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.TvpotDAO;
import net.daum.android.cafe.dao.TvpotDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.tvpot.TvpotCategories;

public class GetTvpotCategoryCommand extends CafeBaseCommand<Void, TvpotCategories> {
	private TvpotDAO dao = new TvpotDAOImpl();
	
	public GetTvpotCategoryCommand(Context context) {
		super(context);
	}

	@Override
	protected TvpotCategories onBackground(Void... params) throws Exception {
		return dao.getTvpotCategoryList();
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject)dao).cancel();
	}

	@Override
	public String getCommandID() {
		// Every instance reports the same ID, the class name.
		return getClass().getName();
	}

}
