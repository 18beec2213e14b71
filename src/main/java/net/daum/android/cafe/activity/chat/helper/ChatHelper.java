/*
 * Tells whether a chat id belongs to someone else: true only when both ids pass isNotEmpty and
 * differ.
 */
package net.daum.android.cafe.activity.chat.helper;

import net.daum.android.cafe.util.CafeStringUtil;

public class ChatHelper {

    /** 다른 대화자 */
    public static boolean isNotMyId(String myId, String targetId) {
        return CafeStringUtil.isNotEmpty(myId)
                && CafeStringUtil.isNotEmpty(targetId)
                && !myId.equals(targetId);
    }
}
