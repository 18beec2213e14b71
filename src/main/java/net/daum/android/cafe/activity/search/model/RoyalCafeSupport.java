/*
 * Holds one displayName string, which the constructor sets and the getter returns unchanged.
 */
package net.daum.android.cafe.activity.search.model;

public class RoyalCafeSupport {
	private String displayName;

	public RoyalCafeSupport(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}
}
