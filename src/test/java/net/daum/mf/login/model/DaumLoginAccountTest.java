/*
 * Checks that toLoginAccount, called from Java as a static method of DaumLoginAccountKt, copies
 * each field of a DaumLoginResult into a DaumLoginAccount.
 */
package net.daum.mf.login.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DaumLoginAccountTest {

    @Test
    public void turnsALoginResultIntoTheAccountWithTheLinkedDaumId() {
        // The result's arguments come in a different order from the account's getters: the fourth,
        // the email, becomes kakaoEmailId and the sixth becomes kakaoAccountId.
        DaumLoginResult result = new DaumLoginResult("login-1", "user-1", "daum-1", "a@kakao.example", 3600L,
                "kakao-1", null);

        DaumLoginAccount account = DaumLoginAccountKt.toLoginAccount(result);

        assertEquals("login-1", account.getLoginId());
        assertEquals("user-1", account.getUserId());
        assertEquals("daum-1", account.getDaumId());
        assertEquals("kakao-1", account.getKakaoAccountId());
        assertEquals("a@kakao.example", account.getKakaoEmailId());
        // The null in the result stays null in the account.
        assertNull(account.getKakaoAppUserId());
    }
}
