/*
 * Checks two pieces. LoginActorResult.parseFromJsonString reads the login API's JSON answer into
 * typed getters, and LoginActorManager keeps a single slot for the actor in progress. A
 * well-formed answer fills every field. A null body, a non-JSON body or a null result yields empty
 * strings, the default term from LoginSessionExtender, a released integration flag and a null
 * button list, all without throwing.
 */
package net.daum.mf.login.impl.actor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.daum.mf.login.impl.LoginSessionExtender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login API's answer as the actors read it, and the cancelling of the actor in progress. */
@RunWith(RobolectricTestRunner.class)
public class LoginActorTest {

    @Test
    public void aLoginAnswerIsReadIntoItsFields() {
        // termOfLoginValidity arrives as the string "3600" and is read as the long 3600. The
        // button array mixes one object with the number 7.
        LoginActorResult result = LoginActorResult.parseFromJsonString("{\"result\":\"200 OK\","
                + "\"userid\":\"u1\",\"loginid\":\"l1\",\"daumid\":\"d1\",\"kakaoEmailId\":\"k@x.example\","
                + "\"authToken\":\"tok\",\"isKakaoAccountLinked\":true,\"termOfLoginValidity\":\"3600\","
                + "\"itgRelease\":\"N\",\"button\":[{\"title\":\"OK\",\"redirectUrl\":\"/go\"},7]}");

        assertEquals("200 OK", result.getResult());
        assertEquals("u1", result.getUserid());
        assertEquals("l1", result.getLoginid());
        assertEquals("d1", result.getDaumid());
        assertEquals("k@x.example", result.getKakaoEmailId());
        assertEquals("tok", result.getAuthToken());
        assertTrue(result.isKakaoAccountLinked());
        assertEquals(3600L, result.getTermOfLoginValidity());
        // The explicit "N" gives false.
        assertFalse(result.isItgRelease());
        // the element that is not an object is skipped
        assertEquals(1, result.getButton().size());
        assertEquals("OK", result.getButton().get(0).getTitle());
        assertEquals("/go", result.getButton().get(0).getRedirectUrl());
    }

    @Test
    public void aBrokenOrNullAnswerGivesEmptyFieldsAndTheDefaultTerm() {
        // Covers no body, an HTML error page that is not JSON, and JSON whose result is null.
        for (String body : new String[] {null, "<html>502</html>", "{\"result\":null}"}) {
            LoginActorResult result = LoginActorResult.parseFromJsonString(body);

            assertEquals("", result.getResult());
            assertEquals("", result.getAuthToken());
            assertEquals(LoginSessionExtender.getDefaultTermOfLoginValidity(), result.getTermOfLoginValidity());
            // only an explicit "N" says the integration is not released
            assertTrue(result.isItgRelease());
            assertNull(result.getButton());
        }
    }

    @Test
    public void cancellingTheCurrentActorCancelsItOnceAndEmptiesTheSlot() {
        final int[] cancels = {0};
        // The stub counts cancel calls. Its action type of 1 only serves to implement
        // getLoginActionType.
        LoginActor actor = new LoginActor() {
            @Override
            public int getLoginActionType() {
                return 1;
            }

            @Override
            public void cancel() {
                cancels[0]++;
            }
        };
        LoginActorManager manager = LoginActorManager.getInstance();

        // The first cancel empties the slot, so the second finds no actor and the count stays at
        // 1.
        manager.setCurrentActor(actor);
        manager.cancelCurrentActor();
        manager.cancelCurrentActor();

        assertEquals(1, cancels[0]);
    }
}
