/*
 * Follow-list response whose count falls back to the list's size when no explicit count was
 * assigned.
 */
package net.daum.android.cafe.model.profile;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.FollowingUser;
import net.daum.android.cafe.model.RequestResult;

public class Follows extends RequestResult{
	private List<FollowingUser> followList = new ArrayList<FollowingUser>();
	/**
	 * Integer.MIN_VALUE marks the count as unassigned. For example, three users and no assigned
	 * count make getFollowListCnt() return 3.
	 */
	private int followListCnt = Integer.MIN_VALUE;

	public int getFollowListCnt() {
		return Integer.MIN_VALUE == this.followListCnt ? followList.size() : this.followListCnt;
	}

	public List<FollowingUser> getList() {
		return this.followList;
	}

}
