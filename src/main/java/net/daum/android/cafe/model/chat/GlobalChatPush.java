/*
 * Request result carrying the account-wide chat push flag.
 */
package net.daum.android.cafe.model.chat;

import java.io.Serializable;

import net.daum.android.cafe.model.RequestResult;

public class GlobalChatPush extends RequestResult implements Serializable {

    private String pushyn;

    public boolean isPushYn() {
        // Only an exact Y counts as on; null or any other value reads as off.
        return "Y".equals(pushyn);
    }
}
