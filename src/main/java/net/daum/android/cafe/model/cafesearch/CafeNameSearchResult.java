/*
 * One page of cafe-name search hits on top of RequestResult, with page and total counts and a
 * more-pages flag.
 */
package net.daum.android.cafe.model.cafesearch;

import java.util.ArrayList;

import net.daum.android.cafe.model.RequestResult;

public class CafeNameSearchResult extends RequestResult {
	private ArrayList<CafeName> list;
	private int pageCount;
	private int totalCount;
	/**
	 * Starts true, so hasMore() reports more pages unless something assigns false.
	 */
	private boolean more = true;

	public ArrayList<CafeName> getList() {
		return list;
	}

	public int getPageCount() {
		return pageCount;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public boolean hasMore() {
		return more;
	}

	/**
	 * Only list is appended to the parent's text; the counts and flag are omitted.
	 */
	@Override
	public String toString() {
		return super.toString() + " CafeNameSearchResult{" +
			"list=" + list +
			'}';
	}
}
