/*
 * Applies one command received in a chat message to the room state held by the caller.
 * executeCommand picks a handler from the command string (SET, JOIN or PART). The handler updates
 * the shared ChatRoomInfo and ChatMemberList in place and returns a ResultCommand with a display
 * name, message text built from string resources, and those same two objects. The member list is
 * kept as a list of ChatMember plus a nickname map keyed by user id, and every add, rename or
 * removal here updates both so lookups by id stay consistent.
 */
package net.daum.android.cafe.legacychat.helper;

import android.content.Context;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.model.CommandFromReceiveMessage;
import net.daum.android.cafe.legacychat.model.ResultCommand;
import net.daum.android.cafe.util.CafeStringUtil;

public class ChatExecuteCommandHelper {

    private CommandFromReceiveMessage receiveMessage;
    /**
     * These are the caller's objects, not copies; commands change them directly and each result
     * hands the same instances back.
     */
    private ChatRoomInfo chatRoomInfo;
    private ChatMemberList chatMemberList;
    private Context context;

    public ChatExecuteCommandHelper(Context context, ChatRoomInfo roomInfo, ChatMemberList memberList, CommandFromReceiveMessage messageCommand) {
        // Only the application context is kept, and it is used solely for resource and template
        // lookups.
        this.context = context.getApplicationContext();
        this.receiveMessage = messageCommand;
        this.chatRoomInfo = roomInfo;
        this.chatMemberList = memberList;
    }

    /**
     * An unknown or null command yields null instead of a result, so callers must check before
     * using it. The constant-first equals keeps a null command from throwing.
     */
    public ResultCommand executeCommand() {
        ResultCommand result = null;

        if ("SET".equals(receiveMessage.getCommand())) {
            result = executeSet();
        } else if ("JOIN".equals(receiveMessage.getCommand())) {
            result = executeJoin(receiveMessage);
        } else if ("PART".equals(receiveMessage.getCommand())) {
            result = executePart(receiveMessage);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Always returns a result whose type is the message type. The message text stays unset for
     * CHEXT, CHKEY and unrecognised types, and also when an owner change is ignored.
     */
    public ResultCommand executeSet() {
        ResultCommand result = new ResultCommand();

        if ("TITLE".equals(receiveMessage.getType())) {
            // The title arrives Base64-encoded, so it is decoded before storing, and the notice
            // reads the stored, decoded title.
            chatRoomInfo.setTitle(CafeStringUtil.convertBase64ToString(receiveMessage.getReceiveData()));
            result.setMessage(CafeStringUtil.getTemplateMessage(context, R.string.chatroom_set_title, new String[] { chatRoomInfo.getTitle() }).toString());
        } else if ("MAXUSERS".equals(receiveMessage.getType())) {
            // The value must be a decimal integer; anything else makes Integer.valueOf throw
            // NumberFormatException, which is not caught here.
            chatRoomInfo.setMaxUsersCnt(Integer.valueOf(receiveMessage.getReceiveData()));
            result.setMessage(CafeStringUtil.getTemplateMessage(context, R.string.chatroom_set_maxusers, new String[] { receiveMessage.getReceiveData() }).toString());
        } else if ("CHEXT".equals(receiveMessage.getType())) {
            chatRoomInfo.setChext(receiveMessage.getReceiveData());
        } else if ("CHKEY".equals(receiveMessage.getType())) {
            chatRoomInfo.setChKey(receiveMessage.getReceiveData());
        } else if ("OWNER".equals(receiveMessage.getType())) {
            // Owner changes are ignored in one-to-one rooms; the result then carries only the type
            // and the unchanged objects.
            if (!chatRoomInfo.isOne2One()) {
                chatMemberList.setOwner(receiveMessage.getToUserId());
                result.setName(getNickName(receiveMessage.getToUserId()));
                result.setMessage(context.getResources().getString(R.string.chatroom_set_owner));
            }
        } else if ("NICKNAME".equals(receiveMessage.getType())) {
            changeMemberNickName(receiveMessage, chatMemberList, result);
        } else if ("PROFILE".equals(receiveMessage.getType())) {
            changeMemberProfile(receiveMessage, chatMemberList, result);
        }

        result.setType(receiveMessage.getType());
        result.setChatMemberList(chatMemberList);
        result.setChatRoomInfo(chatRoomInfo);

        return result;
    }

    /**
     * Does nothing if the sender is not in the list. The old nickname is read before the update so
     * the notice can show old and new names, e.g. "A" to "B". The member object and the nickname
     * map are both updated.
     */
    private void changeMemberNickName(final CommandFromReceiveMessage receiveMessage, final ChatMemberList memberList, final ResultCommand commandResult) {
        final String fromUserId = receiveMessage.getFormUserId();
        ChatMember member = memberList.getMember(fromUserId);
        if (member != null) {
            String oldNickName = memberList.getNickname(receiveMessage.getFormUserId());
            String newNickName = CafeStringUtil.convertBase64ToString(receiveMessage.getReceiveData());
            commandResult.setMessage(CafeStringUtil.getTemplateMessage(context, R.string.chatroom_set_nickname, new String[] { oldNickName, newNickName }).toString());
            memberList.getMember(fromUserId).setNickname(newNickName);
            memberList.getNickNameList().put(receiveMessage.getFormUserId(), newNickName);
        }
    }

    /**
     * 멤버 프로파일 이미지 변경.
     */
    private void changeMemberProfile(final CommandFromReceiveMessage receiveMessage, final ChatMemberList memberList, final ResultCommand commandResult) {
        // Compares the member's owner flag before and after setProfile. Only a change from
        // non-owner to owner marks the member as list owner and produces the owner notice.
        final String fromUserId = receiveMessage.getFormUserId();
        final String roleIconUrl = receiveMessage.getReceiveData();
        final ChatMember member = memberList.getMember(fromUserId);
        boolean isPreOwner;
        if (member != null) {
            isPreOwner = member.isOwner();
            member.setProfile(roleIconUrl);
            if (!isPreOwner && member.isOwner()) {
                memberList.setOwner(member.getEncUserid());
                commandResult.setName(memberList.getNickname(member.getEncUserid()));
                commandResult.setMessage(context.getResources().getString(R.string.chatroom_set_owner));
            }
        }
    }

    /**
     * 사용자가 참가일때 interaction..
     */
    private ResultCommand executeJoin(CommandFromReceiveMessage receiveMessage) {
        // Builds the member from the message, using the message nickname and taking the profile
        // from the received data. A member already in the list is not added twice, but the join
        // notice is still produced. Unlike PART, this result has no type set.
        ChatMember joinMember = getChatMember(receiveMessage);
        addChatMemberList(joinMember);
        ResultCommand commandResult = new ResultCommand();
        commandResult.setName(joinMember.getNickname());
        commandResult.setMessage(context.getResources().getString(R.string.chatroom_join_msg));
        commandResult.setChatMemberList(chatMemberList);
        commandResult.setChatRoomInfo(chatRoomInfo);
        return commandResult;
    }

    /**
     * 회원퇴장
     */
    private ResultCommand executePart(CommandFromReceiveMessage receiveMessage) {
        // The part notice is set, and the member removed, only when a nickname is known for the
        // sender. The type is "PART" in every case.
        ResultCommand commandResult = new ResultCommand();
        final String nickName = getNickName(receiveMessage.getFormUserId());
        if (!CafeStringUtil.isEmpty(nickName)) {
            commandResult.setName(nickName);
            commandResult.setMessage(context.getResources().getString(R.string.chatroom_part_msg));
            removeChatMemberList(receiveMessage.getFormUserId());
        }
        commandResult.setType("PART");
        commandResult.setChatMemberList(chatMemberList);
        commandResult.setChatRoomInfo(chatRoomInfo);
        return commandResult;
    }

    /**
     * Scans the whole list, so with duplicate ids the last match is the one removed. Removal waits
     * until after the loop because removing inside a for-each over the list would throw
     * ConcurrentModificationException.
     */
    private void removeChatMemberList(String encUserId) {
        List<ChatMember> list = chatMemberList.getList();
        ChatMember removeChatMember = null;
        for (ChatMember chatMember : list) {
            if (chatMember.getEncUserid().equals(encUserId)) {
                removeChatMember = chatMember;
            }
        }
        // The list entry and the nickname entry are removed together so the two structures stay in
        // step.
        if (removeChatMember != null && chatMemberList != null && chatMemberList.getNickNameList() != null) {
            list.remove(removeChatMember);
            chatMemberList.getNickNameList().remove(removeChatMember.getEncUserid());
        }
    }

    /**
     * 맴버 VO를 만들어 준다.
     */
    private ChatMember getChatMember(CommandFromReceiveMessage receiveMessage) {
        ChatMember joinMember = new ChatMember();
        joinMember.setEncUserid(receiveMessage.getFormUserId());
        joinMember.setNickname(receiveMessage.getNickName());
        joinMember.setProfile(receiveMessage.getReceiveData());
        return joinMember;
    }

    /**
     * 유저리스트에 등록 한다.
     * 
     * @param member
     */
    private void addChatMemberList(ChatMember member) {
        // Ignoring a null member keeps the list free of null entries.
        if (member == null) {
            return;
        }
        // A duplicate join leaves both the list and the nickname map untouched.
        if (chatMemberList.getMember(member.getEncUserid()) == null) {
            chatMemberList.getList().add(member);
            chatMemberList.getNickNameList().put(member.getEncUserid(), member.getNickname());
        }
    }

    /**
     * An empty id returns "" without touching the map; otherwise the result is the nickname map's
     * entry for that id.
     */
    private String getNickName(String encUserId) {
        if (CafeStringUtil.isEmpty(encUserId)) {
            return "";
        }

        if (chatMemberList != null) {
            return chatMemberList.getNickNameList().get(encUserId);
        }
        return "";
    }

}
