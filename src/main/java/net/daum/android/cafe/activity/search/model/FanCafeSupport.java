/*
 * Pairs two flags, starjoin and manage, which the constructor fixes and the two getters read back.
 */
package net.daum.android.cafe.activity.search.model;

public class FanCafeSupport {
	private boolean starjoin;
	private boolean manage;

	public FanCafeSupport(boolean starjoin, boolean manage) {
		this.starjoin = starjoin;
		this.manage = manage;
	}

	public boolean isStarjoin() { return starjoin; }

	public boolean isManage() { return manage; }
}
