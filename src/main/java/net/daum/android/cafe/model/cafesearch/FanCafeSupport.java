/*
 * Holds two flags, starjoin and manage, that are fixed in the constructor and read back through
 * isStarjoin() and isManage().
 */
package net.daum.android.cafe.model.cafesearch;

public class FanCafeSupport {
	private boolean starjoin;
	private boolean manage;

	public FanCafeSupport(boolean starjoin, boolean manage) {
		this.starjoin = starjoin;
		this.manage = manage;
	}

	public boolean isManage() {
		return manage;
	}

	public boolean isStarjoin() {
		return starjoin;
	}
}
