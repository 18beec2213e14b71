/*
 * Request result holding cafe chat rows; the getter returns the live list, so callers' changes
 * alter this object.
 */
package net.daum.android.cafe.model.chat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class CafeChatInfoList extends RequestResult implements Serializable {
    private List<CafeChatInfo> chatList = new ArrayList<CafeChatInfo>();

    public List<CafeChatInfo> getCafeChatInfoList() {
        return chatList;
    }
}
