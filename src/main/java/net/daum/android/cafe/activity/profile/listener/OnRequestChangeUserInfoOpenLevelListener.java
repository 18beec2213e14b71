/*
 * Asks a listener to change how openly a member's user info is shown, given the Member.
 */
package net.daum.android.cafe.activity.profile.listener;

import net.daum.android.cafe.model.profile.Member;

public interface OnRequestChangeUserInfoOpenLevelListener {
	void onRequestChangeUserInfoOpen(Member member);
}
