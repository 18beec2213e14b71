/*
 * Holds a single displayName that is set in the constructor and has no setter.
 */
package net.daum.android.cafe.model.cafesearch;

public class RoyalCafeSupport {
	private String displayName;

	public RoyalCafeSupport(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}


}
