/*
 * Sends a chat room invitation to each member on the activity's pending invite list through the
 * cafe socket connector, on a background thread. The connector's running flag acts as a guard, so
 * a call while it is set, or with no list, does nothing. When the loop ends, the pending list is
 * set to null.
 */
package net.daum.android.cafe.legacychat.activity.talk;

import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.socket.CafeOnSocketConnector;
import net.daum.android.cafe.model.Member;

public class ChatRoomInviteHandler {

    ChatRoomActivity context;

    public void invite() {
        final CafeOnSocketConnector cafeOnSocketConnector = context.getCafeOnSocketConnector();
        // The running flag is set before the thread starts, so a second call made right away is
        // rejected.
        if (!cafeOnSocketConnector.isRunning() && context.getInviteChatMemberList() != null) {
            cafeOnSocketConnector.setRunning(true);
            new Thread() {
                @Override
                public void run() {
                    Member cafeMember = context.getChatCafeProfile().getMember();

                    String receiveEncUserid = "";
                    String receiveNick = "";

                    // Only an owner fills in their own id and nickname as the receiving values;
                    // otherwise empty strings are sent.
                    if (context.isOwner()) {
                        receiveEncUserid = cafeMember.getEncUserid();
                        receiveNick = cafeMember.getNickname();
                    }

                    for (ChatMember member : context.getInviteChatMemberList().getList()) {
                        try {
                            // Each invitation waits 100 ms first. An interruption only skips that
                            // member's invitation, and the loop goes on to the next one.
                            Thread.sleep(100);
                            // Room info is read again for each member, so a change made during the
                            // loop reaches the later invitations.
                            ChatRoomInfo info = context.getChatRoomInfo();
                            cafeOnSocketConnector.invite(info.getChid(), info.getTitle(), member.getEncUserid(), cafeMember.getEncUserid(),
                                    cafeMember.getNickname(), receiveEncUserid, receiveNick, info.getSkin(),
                                    info.getJoinLevel(), info.isPrivate(), info.isOne2One(), info.getChatDHost(),
                                    String.valueOf(info.getChatDPort()));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Clearing the list means the next invite call does nothing until a new list
                    // is set.
                    context.setInviteChatMemberList(null);
                }
            }.start();
        }
    }

}
