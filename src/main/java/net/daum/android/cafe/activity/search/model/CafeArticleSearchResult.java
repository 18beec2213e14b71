/*
 * Carries one page of article search hits on top of RequestResult, with a searchCtx string, a
 * total count and a more flag; toString appends only the list.
 */
package net.daum.android.cafe.activity.search.model;

import java.util.ArrayList;

import net.daum.android.cafe.model.RequestResult;

public class CafeArticleSearchResult extends RequestResult {
	private ArrayList<CafeArticle> list;
	private String searchCtx;
	private int totalCount;
	/**
	 * Starts true, so hasMore reports another page unless the field is assigned false.
	 */
	private boolean more = true;

	@Override
	public String toString() {
		return super.toString() + " CafeArticleSearchResult{" +
		       "list=" + list +
		       "}";
	}

	public String getSearchCtx() {
		return searchCtx;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public ArrayList<CafeArticle> getList() {
		return list;
	}

	public boolean hasMore() {
		return more;
	}
}
