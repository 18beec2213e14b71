/*
 * Groups three recommendation lists on top of RequestResult: today cafes, fan cafes and royal cafe
 * categories. No constructor or setters exist here, so each list is null until assigned, and each
 * getter returns the stored list itself, not a copy.
 */
package net.daum.android.cafe.activity.search.model;

import java.util.ArrayList;

import net.daum.android.cafe.model.RequestResult;

public class RecommendResult extends RequestResult {
	private ArrayList<TodayCafe> todayCafes;
	private ArrayList<FanCafe> fanCafes;
	private ArrayList<RoyalCafe> royalCafes;

	@Override
	public String toString() {
		return super.toString() + " RecommendResult{" +
		       "todayCafes=" + todayCafes +
		       "fanCafes=" + fanCafes +
		       ",royalCafes=" + royalCafes +
		       "}";
	}

	public ArrayList<TodayCafe> getTodayCafes() {
		return todayCafes;
	}

	public ArrayList<FanCafe> getFanCafes() {
		return fanCafes;
	}

	public ArrayList<RoyalCafe> getRoyalCafes() {
		return royalCafes;
	}
}
