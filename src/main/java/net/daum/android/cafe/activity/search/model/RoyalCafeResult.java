/*
 * Wraps the royal cafe category list of a response on top of RequestResult; toString appends just
 * that list to the parent's text.
 */
package net.daum.android.cafe.activity.search.model;

import java.util.ArrayList;

import net.daum.android.cafe.model.RequestResult;

public class RoyalCafeResult extends RequestResult {
	private int totalCount;
	private ArrayList<RoyalCafe> royalCafes;

	@Override
	public String toString() {
		return super.toString() + " RoyalCafeResult{" +
		       "royalCafes=" + royalCafes +
		       "}";
	}

	public ArrayList<RoyalCafe> getRoyalCafes() {
		return royalCafes;
	}
}
