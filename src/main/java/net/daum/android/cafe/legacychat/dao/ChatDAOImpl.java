/*
 * Implements ChatDAO on top of ObjectJSONBindDAO. Every method builds a request URI from the
 * ApiUrl base, a chat path segment and the group code, then calls the inherited requestGet or
 * requestPost with the model class the result should be bound to. Extra inputs travel as a
 * string-to-string map, so numbers and booleans are turned into text first. The methods keep no
 * state between calls.
 */
package net.daum.android.cafe.legacychat.dao;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfoRequestResult;
import net.daum.android.cafe.legacychat.model.ChatRoomList;
import net.daum.android.cafe.legacychat.model.ChatRoomParam;

public class ChatDAOImpl extends ObjectJSONBindDAO implements ChatDAO {

    @Override
    public ChatRoomList getChatRoomList(final String grpCode) {
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "chat/rooms", grpCode), ChatRoomList.class);
    }

    @Override
    public ChatRoomInfoRequestResult makeChatRoom(final ChatRoomParam param) {
        // Room settings go out as form fields; the group code is left out of the map because it is
        // already part of the URI.
        Map<String, String> datas = new HashMap<String, String>();
        datas.put("roomTitle", param.getRoomTitle());
        datas.put("chKey", param.getChKey());
        // Numbers and flags are sent as text, e.g. a limit of 10 becomes "10" and a private room
        // sends isPrivate as "true".
        datas.put("maxUsers", Integer.toString(param.getMaxUsers()));
        datas.put("isPrivate", Boolean.toString(param.isPrivate()));
        datas.put("joinLevel", param.getJoinLevel());
        datas.put("isOne2One", Boolean.toString(param.isOne2One()));
        datas.put("roleicontype", param.getRoleicontype());
        datas.put("skin", param.getSkin());
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "chat/create", param.getGrpcode()), ChatRoomInfoRequestResult.class, datas);
    }

    @Override
    public ChatMemberList getChatOnMemberList(final String grpCode, final String chid, final String chatDHost, final String chatDPort) {
        // The room id, chatDHost and chatDPort are sent as request parameters, while the group
        // code is part of the path.
        Map<String, String> datas = new HashMap<String, String>();
        datas.put("chid", chid);
        datas.put("chatDHost", chatDHost);
        datas.put("chatDPort", chatDPort);
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "chat/users", grpCode), ChatMemberList.class, datas);
    }

    @Override
    public ChatCafeProfile getChatCafeProfile(final String grpCode) {
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "chat/cafeinfo", grpCode), ChatCafeProfile.class);
    }

    @Override
    public ChatRoomInfoRequestResult getChatRoomInfo(final String grpCode, final String chid) {
        Map<String, String> datas = new HashMap<String, String>();
        datas.put("chid", chid);
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "chat/roominfo", grpCode), ChatRoomInfoRequestResult.class, datas);
    }

    @Override
    public boolean isLoginCheck() {
        return false;
    }
}
