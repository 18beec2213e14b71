/*
 * Blocking chat operations that return their decoded model directly rather than an Rx stream.
 * Message lists, reads and push settings come in one variant keyed by roomid and email and another
 * keyed by a grp code or chat room id. Blocking, reporting and the unread count sit alongside
 * them.
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.chat.BlockCafeList;
import net.daum.android.cafe.model.chat.BlockUserList;
import net.daum.android.cafe.model.chat.CafeChatInfoList;
import net.daum.android.cafe.model.chat.ChatInfoList;
import net.daum.android.cafe.model.chat.ChatMsgListModel;
import net.daum.android.cafe.model.chat.GlobalChatPush;
import net.daum.android.cafe.model.mynotice.NoticeChatCount;

public interface ChatDAO {
    /**
     * pivotMsgid is a long, which matches the pivotMsgid query that CafeApi's chat list calls
     * send.
     */
    ChatInfoList getChatInfoList(long pivotMsgid);
    ChatMsgListModel getChatMsgList(String roomid, String email);
    RequestResult deleteChatRoom(String roomid, String email);
    RequestResult readLastMsg(String roomid, String msgid, String email);
    RequestResult setPush(String roomid, String value, String email);
    /**
     * Room messages can be paged both ways from a msgid, while the cafe variant below only offers
     * getPrevCafeChatMsgList.
     */
    ChatMsgListModel getPrevChatMsgList(String roomid, String msgid, String email);
    ChatMsgListModel getNextChatMsgList(String roomid, String msgid, String email);
    /**
     * Of the per-room calls, only sendMessage takes a grpCode instead of an email.
     */
    RequestResult sendMessage(String roomid, String text, String grpCode);
    CafeChatInfoList getCafeChatInfoList(long pivotMsgid);
    ChatMsgListModel getCafeChatMsgList(String pgrpCode);
    RequestResult deleteCafeChatRoom(String pgrpCode);
    RequestResult readLastCafeMsg(String pgrpCode, String pMsgid);
    RequestResult setCafePush(String pChatRoomId, String pPush);
    ChatMsgListModel getPrevCafeChatMsgList(String pGrpCode, String pMsgid);
    GlobalChatPush getGlobalChatPush();
    RequestResult setGlobalChatPush(String pPush);
    RequestResult setCafeBlock(String grpCode, String check);
    RequestResult blockUser(String grpCode, String id);
    RequestResult unblockUser(String grpCode, String id);
    /**
     * Both block lists are paged by an int page number.
     */
    BlockCafeList getBlockCafeList(int page);
    BlockUserList getBlockUserList(int page);
    RequestResult reportUser(String grpCode, String id);
    /**
     * This returns the same NoticeChatCount model as CafeApi.getUnreadCount.
     */
    NoticeChatCount getUnreadCount();
}
