/*
 * Carries one page of cafe-name search results on top of RequestResult, with page and total counts
 * and a more flag, all readable only through getters.
 */
package net.daum.android.cafe.activity.search.model;

import java.util.ArrayList;

import net.daum.android.cafe.model.RequestResult;

public class CafeNameSearchResult extends RequestResult {
	private int pageCount;
	private ArrayList<CafeName> list;
	private int totalCount;
	/**
	 * True by default, so hasMore returns true unless the field is assigned false.
	 */
	private boolean more = true;

	@Override
	public String toString() {
		return super.toString() + " CafeNameSearchResult{" +
		       "list=" + list +
		       "}";
	}

	public int getPageCount() {
		return pageCount;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public ArrayList<CafeName> getList() {
		return list;
	}

	public boolean hasMore() {
		return more;
	}
}
