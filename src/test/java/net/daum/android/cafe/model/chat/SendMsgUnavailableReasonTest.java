/*
 * Checks how a chat send-failure reason code maps to a string resource and to whether the other
 * user's profile may still be shown. A code the mapping doesn't know falls back to the undefined
 * message and keeps the profile showable.
 */
package net.daum.android.cafe.model.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.daum.android.cafe.R;

import org.junit.Test;

public class SendMsgUnavailableReasonTest {
    @Test
    public void reasonCodesMapToTheirMessageAndUnknownCodesToTheGenericOne() {
        assertEquals(R.string.chat_message_reason_not_cafe_member, SendMsgUnavailableReason.getUnavailableReason("PRIVATE_CAFE"));
        assertEquals(R.string.chat_message_reason_block_user, SendMsgUnavailableReason.getUnavailableReason("BLOCK_USER"));
        assertEquals(R.string.chat_message_reason_undefined, SendMsgUnavailableReason.getUnavailableReason("SOMETHING_NEW"));
    }

    @Test
    public void onlyBlockedOrUnknownReasonsKeepTheProfileShowable() {
        assertTrue(SendMsgUnavailableReason.showableProfile("BLOCK_USER"));
        assertTrue(SendMsgUnavailableReason.showableProfile("SOMETHING_NEW"));
        // A sleeping user's reason hides the profile, unlike a block.
        assertFalse(SendMsgUnavailableReason.showableProfile("SLEEPING_USER"));
    }
}
