/*
 * Checks Profile.isResetProfile. A timestamp strictly earlier than the member's profileResetDttm
 * counts as reset. An equal or null timestamp, an empty reset date, or one that doesn't parse does
 * not.
 */
package net.daum.android.cafe.model.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import net.daum.android.cafe.util.DateUtil;

import org.junit.Test;

public class ProfileTest {
    private Profile profile(String resetDttm) {
        return new Gson().fromJson("{member:{profileResetDttm:'" + resetDttm + "'}}", Profile.class);
    }

    @Test
    public void contentOlderThanTheProfileResetCountsAsReset() {
        long reset = DateUtil.parseYYYYMMddHHmmss("20240102030405").getTime();
        Profile profile = profile("20240102030405");

        // One millisecond before the reset instant counts as reset and the instant itself does
        // not, so the comparison is strict.
        assertTrue(profile.isResetProfile(reset - 1));
        assertFalse(profile.isResetProfile(reset));
        assertFalse(profile.isResetProfile(null));
    }

    @Test
    public void noOrUnreadableResetDateNeverResets() {
        assertFalse(profile("").isResetProfile(0L));
        assertFalse(profile("not a date").isResetProfile(0L));
    }
}
