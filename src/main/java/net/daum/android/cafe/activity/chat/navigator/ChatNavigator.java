/*
 * Starts chat screens from an activity: the chat room, opened for a member or for an existing chat
 * info, and the profile of a chat participant. Each method returns without navigating when its
 * model argument is null. Data is passed as intent extras under fixed string keys, and the
 * member-profile entry and profile opening also log a click through TiaraUtil.
 */
package net.daum.android.cafe.activity.chat.navigator;

import android.app.Activity;
import android.content.Intent;

import net.daum.android.cafe.activity.chat.ChatProfileActivity;
import net.daum.android.cafe.activity.chat.ChatRoomActivity;
import net.daum.android.cafe.model.chat.CafeMessage;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;
import net.daum.android.cafe.model.chat.SendMsgUnavailableReason;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.util.TiaraUtil;

public class ChatNavigator {

    /**
     * Entry point used from a member profile: it logs the message-button click, then always opens
     * the room with clear-top.
     */
    public static void goToChatRoom(Activity activity, Member member) {
        TiaraUtil.click(activity, "CAFE|PROFILE_MEMBER", "MEMBER", "profile_area msg_btn");
        goToChatRoom(activity, member, true);
    }

    /**
     * The room is identified by the member's group id and user id rather than by a chat info.
     */
    public static void goToChatRoom(Activity activity, Member member, boolean isFinishCurActivity) {
        if (member == null) return;

        Intent activityIntent = new Intent(activity, ChatRoomActivity.class);
        activityIntent.putExtra("GRP_ID", member.getGrpid());
        activityIntent.putExtra("TARGET_USER_ID", member.getUserid());

        // With FLAG_ACTIVITY_CLEAR_TOP, a chat room already in the back stack is brought forward
        // and the activities above it are closed, instead of a new room being stacked on top.
        if (isFinishCurActivity) {
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        activity.startActivity(activityIntent);
    }

    public static void goToChatRoom(Activity activity, ChatInfo chatInfo) {
        if (chatInfo == null) return;

        Intent activityIntent = new Intent(activity, ChatRoomActivity.class);
        activityIntent.putExtra("CHAT_INFO", chatInfo);
        // This path always clears the top, whatever the caller's screen is.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(activityIntent);
    }

    public static void goToTargetProfile(Activity activity, ChatInfo chatInfo) {
        goToTargetProfile(activity, chatInfo, null);
    }

    public static void goToTargetProfile(Activity activity, ChatInfo chatInfo, Message message) {
        // The profile opens only when showableProfile accepts the chat's unavailable reason; a
        // null chatInfo also stops here.
        if (chatInfo == null || !SendMsgUnavailableReason.showableProfile(chatInfo.getMsgUnavailableReason())) return;

        // For a cafe message the sender is the one shown, so in a group chat the profile is the
        // author of that message. Any other message, or a null one, falls back to the chat's
        // single target user.
        String userId = message instanceof CafeMessage ? ((CafeMessage) message).getSenderUserid() : chatInfo.getTargetUserid();

        TiaraUtil.click(activity, "TOP|MESSAGE", chatInfo.isCafeChat() ? "GROUP_MSG_VIEW" : "PERSONAL_MSG_VIEW", "msg_area profile_img");

        Intent intent = new Intent(activity, ChatProfileActivity.class);
        intent.putExtra("IS_CAFE_CHAT", chatInfo.isCafeChat());
        intent.putExtra("GRP_CODE", chatInfo.getGrpcode());
        intent.putExtra("TARGET_USER_ID", userId);
        intent.putExtra("UNAVAILABLE_REASON", chatInfo.getMsgUnavailableReason());
        activity.startActivity(intent);
    }

}
