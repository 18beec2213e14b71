/*
 * Click handler that opens a chat room with a fixed member, using the activity held by the given
 * follow controller.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.chat.navigator.ChatNavigator;
import net.daum.android.cafe.model.profile.Member;

public final class MemberClickListener
implements View.OnClickListener {
    public final FollowController owner;
    public final Member member;

    public MemberClickListener(FollowController followController, Member member) {
        this.owner = followController;
        this.member = member;
    }

    @Override
    public final void onClick(View view) {
        Member member = this.member;
        // The activity is read from the controller at click time, not at construction.
        ChatNavigator.goToChatRoom(this.owner.activity, member);
    }
}
