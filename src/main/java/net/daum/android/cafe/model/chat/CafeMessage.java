/*
 * Cafe-chat message that tags itself as CafeText and shows a full date instead of the base class's
 * mobile time.
 */
package net.daum.android.cafe.model.chat;

import android.content.Context;

import java.io.Serializable;
import java.util.Date;

import net.daum.android.cafe.util.DateUtil;
import unnamed.CafeTextUtils;

//카페 채팅 메시지
public class CafeMessage extends Message implements Serializable {

    private String grpid = "";
    private String senderUserid = "";

    public CafeMessage() {
        super();
        this.chatMessageType = ChatMessageType.CafeText;
    }

    @Override
    public String getChatRegdt(final Context context) {
        // Formats once and caches in chatRegdt; later calls return the cached string even if regdt
        // changes.
        if (CafeTextUtils.isEmpty(chatRegdt)) {
            chatRegdt = DateUtil.defaultFullDate(new Date(regdt));
        }
        return chatRegdt;
    }

    public String getSenderUserid() {
        return senderUserid;
    }
}
