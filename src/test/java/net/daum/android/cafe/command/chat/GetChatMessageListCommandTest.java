/*
 * Checks how a first load of chat messages decides whether older and newer messages can still be
 * fetched. load builds a reply listing msgids from..to, inside chat info whose ids run from 50 to
 * 200. It puts a recording executor into the command's private dao field by reflection, then runs
 * onBackground into the shared ChatMessageList that the tests inspect.
 */
package net.daum.android.cafe.command.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import net.daum.android.cafe.dao.RecordingHttpExecutor;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.chat.ChatMessageList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GetChatMessageListCommandTest {
    private final ChatMessageList messages = new ChatMessageList();

    @Before
    public void setUp() {
        System.setProperty("cafe.api.url", RecordingHttpExecutor.ROOT);
    }

    @After
    public void tearDown() {
        System.clearProperty("cafe.api.url");
    }

    /** A first load answered with message ids from..to of a chat whose ids run from 50 to 200. */
    private RecordingHttpExecutor load(int from, int to) throws Exception {
        StringBuilder list = new StringBuilder();
        // Writes one JSON object per id, separated by commas, so 101..150 gives 50 messages.
        for (int id = from; id <= to; id++) {
            if (list.length() > 0) list.append(',');
            list.append("{\"msgid\":").append(id).append(",\"regdt\":1700000000000,\"type\":\"send\"}");
        }
        RecordingHttpExecutor http = new RecordingHttpExecutor("{\"resultCode\":200"
                + ",\"chatInfo\":{\"startMsgid\":50,\"lastMsgid\":200,\"lastReadMsgid\":1000},\"msgList\":[" + list + "]}");
        GetChatMessageListCommand command = new GetChatMessageListCommand(ApplicationProvider.getApplicationContext(), messages);
        // The dao field is private, so reflection reaches it to swap the executor; renaming that
        // field breaks this test.
        Field dao = GetChatMessageListCommand.class.getDeclaredField("dao");
        dao.setAccessible(true);
        ((ObjectJSONBindDAO) dao.get(command)).httpExecutor = http;
        command.onBackground("grp", "user");
        return http;
    }

    @Test
    public void aFullPageInTheMiddleOfTheChatCanBeExtendedBothWays() throws Exception {
        RecordingHttpExecutor http = load(101, 150);
        assertEquals(RecordingHttpExecutor.V1 + "/chat/msg/list/grp/user", http.getLast().getUrl());
        // Fifty ids, 101 to 150, inside the chat's 50 to 200 leave more on both sides, and the
        // first and last ids are the ends of the received list.
        assertTrue(messages.hasMoreForPrevSide());
        assertTrue(messages.hasMoreForNextSide());
        assertEquals(101, messages.getFirstMsgId());
        assertEquals(150, messages.getLastMsgId());
    }

    @Test
    public void aShortPageIsTheWholeChat() throws Exception {
        // Three messages, 101 to 103, report no more on either side even though the chat info
        // spans 50 to 200.
        load(101, 103);
        assertFalse(messages.hasMoreForPrevSide());
        assertFalse(messages.hasMoreForNextSide());
    }
}
