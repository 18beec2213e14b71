/*
 * Maps server reason codes for why a message can't be sent to string resources shown to the user.
 * Several codes share one resource, and unknown codes fall back to UNDEFINED's resource.
 * showableProfile decides from the same codes whether a profile may be shown.
 */
package net.daum.android.cafe.model.chat;

import net.daum.android.cafe.R;

import java.io.Serializable;


public enum SendMsgUnavailableReason implements Serializable {
    NOT_EXISTED_CAFE("NOT_EXISTED_CAFE", R.string.chat_message_reason_not_existed_cafe),
    PRIVATE_CAFE("PRIVATE_CAFE", R.string.chat_message_reason_not_cafe_member),
    NOT_CAFE_MEMBER("NOT_CAFE_MEMBER", R.string.chat_message_reason_not_cafe_member),
    I_AM_NOT_CAFE_MEMBER("I_AM_NOT_CAFE_MEMBER", R.string.chat_message_reason_not_cafe_member),
    I_AM_EXIT_FORCE("I_AM_EXIT_FORCE", R.string.chat_message_reason_not_cafe_member),
    STOP_ACTIVITY("STOP_ACTIVITY", R.string.chat_message_reason_stop_activity),
    I_AM_STOP_ACTIVITY("I_AM_STOP_ACTIVITY", R.string.chat_message_reason_stop_activity),
    BLIND_CAFE("BLIND_CAFE", R.string.chat_message_reason_blind_cafe),
    BLACK_DAUM_USER("BLACK_DAUM_USER", R.string.chat_message_reason_block_daum_user),
    BLOCK_USER("BLOCK_USER", R.string.chat_message_reason_block_user),
    SLEEPING_USER("SLEEPING_USER", R.string.chat_message_reason_sleeping_user),
    NOT_PERMITTED_CAFE_MEMBER("NOT_PERMITTED_CAFE_MEMBER", R.string.chat_message_reason_no_permitted_cafe_member),
    UNDEFINED("UNDEFINED", R.string.chat_message_reason_undefined);

    private final String reason;
    private final int reasonResId;

    SendMsgUnavailableReason(String reason, int reasonResId) {
        this.reason = reason;
        this.reasonResId = reasonResId;
    }

    //메시지 전송불가 사유코드에 해당하는 문자열 리소스 ID
    public static int getUnavailableReason(final String reason) {
        // Linear, case-sensitive match on the code; null or unmatched input falls through to
        // UNDEFINED's resource.
        for (SendMsgUnavailableReason item : values()) {
            if (item.reason.equals(reason)) {
                return item.reasonResId;
            }
        }
        return UNDEFINED.reasonResId;
    }

    public static boolean showableProfile(final String reason) {
        SendMsgUnavailableReason[] reasons = SendMsgUnavailableReason.values();
        for (SendMsgUnavailableReason each : reasons) {
            // Any listed code except BLOCK_USER hides the profile, while BLOCK_USER, null and
            // unknown codes allow it. Example: SLEEPING_USER gives false, BLOCK_USER gives true.
            if (each.reason.equals(reason) && !BLOCK_USER.reason.equals(reason)) {
                return false;
            }
        }

        return true;
    }
}
