/*
 * Forwards the SMS and KakaoTalk invite taps straight to the matching methods of the result
 * activity.
 */
package net.daum.android.cafe.activity.create.view;

import net.daum.android.cafe.activity.create.CreateResultActivity;

public class CreateResultViewInvite {
    CreateResultActivity activity;

    void inviteSmsClicked() {
        activity.startInviteSmsActivity();
    }

    void inviteKakaotalk() {
        activity.sendKakaotalkInviteMessage();
    }
}
