/*
 * One page of article search hits on top of RequestResult. The class has no constructor or
 * setters, so its fields are filled by code outside it and only read here.
 */
package net.daum.android.cafe.model.cafesearch;

import java.util.ArrayList;

import net.daum.android.cafe.model.RequestResult;

public class CafeArticleSearchResult extends RequestResult {

	private ArrayList<CafeArticle> list;

	private String searchCtx;
	private int totalCount;
	/**
	 * Starts true, so hasMore() reports more pages unless something assigns false.
	 */
	private boolean more = true;

	public ArrayList<CafeArticle> getList() {
		return list;
	}

	public String getSearchCtx() {
		return searchCtx;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public boolean hasMore() {
		return more;
	}

	/**
	 * Only list is appended to the parent's text; searchCtx, totalCount and more are left out.
	 */
	@Override
	public String toString() {
		return super.toString() + " CafeArticleSearchResult{" +
			"list=" + list +
			'}';
	}
}
