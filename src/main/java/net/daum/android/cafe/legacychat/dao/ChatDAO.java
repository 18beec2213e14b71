/*
 * Declares the chat data operations: listing a group's chat rooms, creating a room from a
 * parameter object, fetching the online members of a room given chatDHost and chatDPort, and
 * reading the cafe profile and one room's information.
 */
package net.daum.android.cafe.legacychat.dao;

import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfoRequestResult;
import net.daum.android.cafe.legacychat.model.ChatRoomList;
import net.daum.android.cafe.legacychat.model.ChatRoomParam;

public interface ChatDAO {

    public ChatRoomList getChatRoomList(final String grpCode);

    public ChatRoomInfoRequestResult makeChatRoom(final ChatRoomParam param);

    public ChatMemberList getChatOnMemberList(final String grpCode, final String chid, final String chatDHost, final String chatDPort);

    public ChatCafeProfile getChatCafeProfile(final String grpCode);

    public ChatRoomInfoRequestResult getChatRoomInfo(final String grpCode, final String chid);
}
