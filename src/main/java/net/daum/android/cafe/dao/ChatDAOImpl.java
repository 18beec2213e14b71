/*
 * Wraps every chat HTTP call: one-to-one rooms, cafe group rooms, unread counts, read marks, push
 * settings, blocking, reporting, room deletion and sending. Each method fills a string map, passes
 * ApiUrl.getUrl(), a path and any ids to buildRequestURI, and sends it with requestGet,
 * requestPost or requestDel inherited from ObjectJSONBindDAO, which binds the reply to the given
 * model class. One-to-one paths start with "chat", and group paths start with "group/chat" or
 * "group/". Methods hold no state between calls, so they can be called in any order.
 */
package net.daum.android.cafe.dao;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.chat.BlockCafeList;
import net.daum.android.cafe.model.chat.BlockUserList;
import net.daum.android.cafe.model.chat.CafeChatInfoList;
import net.daum.android.cafe.model.chat.CafeChatMsgListModel;
import net.daum.android.cafe.model.chat.ChatInfoList;
import net.daum.android.cafe.model.chat.ChatMsgListModel;
import net.daum.android.cafe.model.chat.GlobalChatPush;
import net.daum.android.cafe.model.chat.UserChatMsgListModel;
import net.daum.android.cafe.model.mynotice.NoticeChatCount;
import net.daum.android.cafe.util.CafeStringUtil;

public class ChatDAOImpl extends ObjectJSONBindDAO implements ChatDAO {
    @Override
    public ChatInfoList getChatInfoList(long pivotMsgId) {
        Map<String, String> params = new HashMap<>();
        // A negative pivot leaves the map empty, so the list request carries no pivotMsgid. For
        // example, -1 sends nothing, while 120 sends pivotMsgid=120.
        if(pivotMsgId >= 0) {
            params.put("pivotMsgid", String.valueOf(pivotMsgId));
        }
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "chat/list"), ChatInfoList.class, params);
    }

    @Override
    public CafeChatInfoList getCafeChatInfoList(long pivotMsgId) {
        Map<String, String> params = new HashMap<>();
        // Same negative-pivot rule as getChatInfoList, applied to the group chat list path.
        if(pivotMsgId >= 0) {
            params.put("pivotMsgid", String.valueOf(pivotMsgId));
        }
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "group/chat/list"), CafeChatInfoList.class, params);
    }

    @Override
    public NoticeChatCount getUnreadCount() {
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "chat/unread/count/total"), NoticeChatCount.class);
    }

    @Override
    public ChatMsgListModel getChatMsgList(String grpId, String targetUserId) {
        // The ids are passed to buildRequestURI as extra arguments rather than query parameters,
        // and the reply is bound as UserChatMsgListModel, which is returned through the
        // ChatMsgListModel type.
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "chat/msg/list", grpId, targetUserId), UserChatMsgListModel.class);
    }

    @Override
    public ChatMsgListModel getCafeChatMsgList(String grpId) {
        // Group rooms take only grpId and bind to CafeChatMsgListModel, so callers holding a
        // ChatMsgListModel get a different subclass than getChatMsgList gives.
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "group/chat/msg/list", grpId), CafeChatMsgListModel.class);
    }

    @Override
    public RequestResult readLastMsg(String grpId, String targetUserId, String lastMsgId) {
        // All three values go in as form parameters, and none is checked here, so a null id is put
        // into the map as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("grpid", grpId);
        params.put("targetUserid", targetUserId);
        params.put("lastMsgid", lastMsgId);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "chat/read"), RequestResult.class, params);
    }

    @Override
    public RequestResult readLastCafeMsg(String grpId, String lastMsgId) {
        Map<String, String> params = new HashMap<>();
        params.put("grpid", grpId);
        params.put("lastMsgid", lastMsgId);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "group/chat/read"), RequestResult.class, params);
    }

    @Override
    public ChatMsgListModel getPrevChatMsgList(String grpId, String targetUserId, String pivotMsgId) {
        // With an empty pivot, the same prev path is requested without a pivotMsgid parameter,
        // rather than with an empty one.
        if(CafeStringUtil.isEmpty(pivotMsgId)) {
            return requestGet(buildRequestURI(ApiUrl.getUrl(), "chat/msg/list/prev", grpId, targetUserId), UserChatMsgListModel.class);
        }

        Map<String, String> params = new HashMap<>();
        params.put("pivotMsgid", pivotMsgId);
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "chat/msg/list/prev", grpId, targetUserId), UserChatMsgListModel.class, params);
    }

    @Override
    public ChatMsgListModel getPrevCafeChatMsgList(String grpId, String pivotMsgId) {
        // Unlike getPrevChatMsgList, the pivot is put unconditionally, so an empty or null
        // pivotMsgId still becomes a map entry.
        Map<String, String> params = new HashMap<>();
        params.put("pivotMsgid", pivotMsgId);
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "group/chat/msg/list/prev", grpId), CafeChatMsgListModel.class, params);
    }

    @Override
    public ChatMsgListModel getNextChatMsgList(String grpId, String targetUserId, String pivotMsgId) {
        // The pivot is also put unconditionally here, and there is no group-chat counterpart for
        // paging forward.
        Map<String, String> params = new HashMap<>();
        params.put("pivotMsgid", pivotMsgId);
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "chat/msg/list/next", grpId, targetUserId), UserChatMsgListModel.class, params);
    }

    @Override
    public GlobalChatPush getGlobalChatPush() {
        // Reads the same setting/push path that setGlobalChatPush writes with a POST.
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "setting/push"), GlobalChatPush.class);
    }

    @Override
    public RequestResult setGlobalChatPush(String pushYn) {
        Map<String, String> params = new HashMap<>();
        // The flag string is passed through as given under pushyn, with no check on its value.
        params.put("pushyn", pushYn);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "setting/push"), RequestResult.class, params);
    }

    @Override
    public RequestResult setPush(String grpId, String targetUserId, String pushYn) {
        // Per-room push uses grpid plus targetUserid, while setCafePush keys a group room by grpid
        // alone.
        Map<String, String> params = new HashMap<>();
        params.put("grpid", grpId);
        params.put("targetUserid", targetUserId);
        params.put("pushyn", pushYn);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "chat/settings/push"), RequestResult.class, params);
    }

    @Override
    public RequestResult setCafePush(String grpId, String pushYn) {
        Map<String, String> params = new HashMap<>();
        params.put("grpid", grpId);
        params.put("pushyn", pushYn);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "group/chat/settings/push"), RequestResult.class, params);
    }

    @Override
    public RequestResult blockUser(String grpId, String targetUserId) {
        // blockUser and unblockUser send identical parameters to the same "block" path; only the
        // HTTP method differs, POST here and requestDel there.
        Map<String, String> params = new HashMap<>();
        params.put("grpid", grpId);
        params.put("targetUserid", targetUserId);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "block"), RequestResult.class, params);
    }

    @Override
    public RequestResult setCafeBlock(String grpId, String blockYn) {
        // Cafe blocking uses one POST with a blockyn flag instead of a separate delete call.
        Map<String, String> params = new HashMap<>();
        params.put("grpid", grpId);
        params.put("blockyn", blockYn);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "group/block"), RequestResult.class, params);
    }

    @Override
    public RequestResult unblockUser(String grpId, String targetUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("grpid", grpId);
        params.put("targetUserid", targetUserId);
        return requestDel(buildRequestURI(ApiUrl.getUrl(), "block"), RequestResult.class, params);
    }

    @Override
    public RequestResult reportUser(String grpId, String targetUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("grpid", grpId);
        params.put("targetUserid", targetUserId);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "msg/spam"), RequestResult.class, params);
    }

    @Override
    public BlockUserList getBlockUserList(int page) {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as its decimal string, so page 2 becomes "2", and no range is
        // enforced here.
        params.put("page", String.valueOf(page));
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "block/list"), BlockUserList.class, params);
    }

    @Override
    public BlockCafeList getBlockCafeList(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "group/block/list"), BlockCafeList.class, params);
    }

    @Override
    public RequestResult deleteChatRoom(String grpId, String targetUserId) {
        // Deletion goes through requestDel, with the room identified by the same grpid and
        // targetUserid pair used elsewhere.
        Map<String, String> params = new HashMap<>();
        params.put("grpid", grpId);
        params.put("targetUserid", targetUserId);
        return requestDel(buildRequestURI(ApiUrl.getUrl(), "chat"), RequestResult.class, params);
    }

    @Override
    public RequestResult deleteCafeChatRoom(String grpId) {
        Map<String, String> params = new HashMap<>();
        params.put("grpid", grpId);
        return requestDel(buildRequestURI(ApiUrl.getUrl(), "group/chat"), RequestResult.class, params);
    }

    @Override
    public RequestResult sendMessage(String grpId, String targetUserId, String content) {
        // The content is put into the map unchanged, and this class does no length or emptiness
        // check.
        Map<String, String> params = new HashMap<>();
        params.put("grpid", grpId);
        params.put("targetUserid", targetUserId);
        params.put("content", content);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "chat/msg"), RequestResult.class, params);
    }

    @Override
    public boolean isLoginCheck() {
        return true;
    }
}
