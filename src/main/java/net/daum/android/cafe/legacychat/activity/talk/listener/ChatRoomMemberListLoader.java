/*
 * Loads the chat room's member list from the server and applies it to the activity. load() skips
 * the request while one is in flight. On success it stores the members, settles room ownership,
 * and then passes the triggering message back to the activity. When the command finishes, the join
 * state and the in-flight flag are reset.
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;
import net.daum.android.cafe.legacychat.command.chat.ChatOnMemberCommand;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.CommandFromReceiveMessage;

public class ChatRoomMemberListLoader {

    ChatRoomActivity context;

    /**
     * Set in onStart and cleared in onFinish, so only one member request is active between those
     * callbacks.
     */
    private boolean isLoadMemberList = false;

    public void load(final CommandFromReceiveMessage message) {
        if (isLoadMemberList) {
            return;
        }

        new ChatOnMemberCommand(context)
                .setCallback(new BasicCallback<ChatMemberList>() {
                    @Override
                    public boolean onStart() {
                        isLoadMemberList = true;
                        return super.onStart();
                    }

                    @Override
                    public boolean onSuccess(final ChatMemberList chatMembers) {
                        // A null list skips everything, including forwarding the message, but
                        // onFinish still resets the state.
                        if (chatMembers != null) {
                            context.setChatMemberList(chatMembers);
                            // The creator check takes priority; isOwnerFirstConnectUser() is
                            // consulted only when the user is not the creator.
                            if (context.isChatRoomCreator()) {
                                context.changeRoomOwner();
                            } else if (context.isOwnerFirstConnectUser()) {
                                context.setOwnerFirstConnectUser();
                            }
                            // The original message is forwarded only after the member list is in
                            // place.
                            context.receive(message);
                        }
                        return false;
                    }

                    @Override
                    public boolean onFinish() {
                        // Runs on every completion, so the join flag is cleared whether or not
                        // members were received.
                        context.setJoinChatRoom(false);
                        isLoadMemberList = false;
                        return super.onFinish();
                    }
                }).execute(context.getChatCafeProfile().getCafeInfo().getGrpcode(), // TODO CARE NullPointException
                context.getChatRoomInfo().getChid(),
                context.getChatRoomInfo().getChatDHost(),
                String.valueOf(context.getChatRoomInfo().getChatDPort()));
    }
}
