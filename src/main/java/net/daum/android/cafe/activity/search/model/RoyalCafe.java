/*
 * Groups royal cafe items under one parent category by storing parcateid, parcate and parcatename
 * alongside the list of RoyalCafeItem entries.
 */
package net.daum.android.cafe.activity.search.model;

import java.util.ArrayList;

public class RoyalCafe {
	private String parcateid;
	private String parcate;
	private String parcatename;
	private ArrayList<RoyalCafeItem> cafes;

	public RoyalCafe(String parcateid, String parcate, String parcatename, ArrayList<RoyalCafeItem> cafes) {
		this.parcateid = parcateid;
		this.parcate = parcate;
		this.parcatename = parcatename;
		this.cafes = cafes;
	}

	public String getParcateid() {
		return parcateid;
	}

	public String getParcate() {
		return parcate;
	}

	public String getParcatename() {
		return parcatename;
	}

	/**
	 * Returns the same list passed to the constructor, so a change made through either reference
	 * is visible through both.
	 */
	public ArrayList<RoyalCafeItem> getCafes() { return cafes; }
}
