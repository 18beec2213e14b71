/*
 * Searches cafes by name in the background, unpacking an untyped argument array into query, page
 * and size.
 */
package net.daum.android.cafe.command.search;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeTopDAO;
import net.daum.android.cafe.dao.CafeTopDAOImpl;
import net.daum.android.cafe.model.search.SearchCafeResult;

public class SearchCafeCommand extends CafeBaseCommand<Object, SearchCafeResult> {

	CafeTopDAO dao = new CafeTopDAOImpl();
	public SearchCafeCommand(Context applicationContext) {
		super(applicationContext);
	}

	@Override
	protected SearchCafeResult onBackground(Object... params) throws Exception {
		// Callers must pass at least String query, Integer page and Integer size in this order. A
		// wrong type throws ClassCastException, and a null page or size throws
		// NullPointerException on unboxing.
		String query = (String)params[0];
		int page = (Integer)params[1];
		int size = (Integer)params[2];

		return dao.getSearchedCafeWithName(query, page, size);
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}

}
