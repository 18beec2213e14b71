/*
 * Checks which boards each BoardListExtractor filter keeps from a cafe's board list. Every Boards
 * value is parsed by Gson from hand-built JSON, so no server is needed. board() writes one board
 * object, boards() wraps the boards with a member whose admin flag varies, and ids() reduces a
 * result to its fldid sequence. The cases cover the admin switch for hidden boards, type-7 entries
 * with nothing under them, readPerm checked against the member's code, and the leading "_all"
 * entry that some lists add.
 */
package net.daum.android.cafe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BoardListExtractorTest {

    /**
     * display goes in unquoted so Gson reads it as a JSON boolean, while the other fields are
     * quoted strings; nothing is escaped, so arguments must not contain quotes.
     */
    private static String board(String fldid, String type, boolean display, String readPerm) {
        return "{\"fldid\":\"" + fldid + "\",\"boardType\":\"" + type + "\",\"display\":" + display
                + ",\"readPerm\":\"" + readPerm + "\"}";
    }

    private static Boards boards(boolean admin, String... boards) {
        // The member's role code is fixed at "25" in every test, so each readPerm value below is
        // judged against that code.
        String json = "{\"member\":{\"userid\":\"me\",\"rolecode\":\"25\",\"admin\":" + admin + "},\"board\":["
                + String.join(",", boards) + "]}";
        return new Gson().fromJson(json, Boards.class);
    }

    /**
     * Keeps the extractor's order, so each assertEquals checks the order of the boards as well as
     * which ones are kept.
     */
    private static List<String> ids(List<Board> boards) {
        List<String> ids = new ArrayList<>();
        for (Board board : boards) {
            ids.add(board.getFldid());
        }
        return ids;
    }

    @Test
    public void enableBoardsLeaveOutStructureAndHiddenBoardsUnlessAdmin() {
        String[] list = {
                board("title", "7", true, "1"),
                board("A", "1", true, "1"),
                board("hidden", "1", false, "1"),
                board("link", "I", true, "1"),
                board("schedule", "Q", true, "1")};
        assertEquals(List.of("A"), ids(BoardListExtractor.getEnableBoard(boards(false, list))));
        // The admin flag lets the display=false board through, and it keeps its original place
        // after A.
        assertEquals(List.of("A", "hidden"), ids(BoardListExtractor.getEnableBoard(boards(true, list))));
        // The display list puts a made-up "_all" entry ahead of the same enabled boards.
        assertEquals(List.of("_all", "A"), ids(BoardListExtractor.getDisplayBoardList(boards(false, list))));
    }

    @Test
    public void menuListDropsHeadersOfEmptyGroupsAndATrailingHeader() {
        Boards boards = boards(false,
                board("t1", "7", true, "1"),
                board("t2", "7", true, "1"),
                board("A", "1", true, "1"),
                board("sep", "8", true, "1"),
                board("recent", "M", true, "1"),
                board("B", "1", true, "1"),
                board("apply", "L", true, "1"),
                board("t3", "7", true, "1"));
        // t1 is dropped because another type-7 entry follows it with no board between them, and t3
        // because nothing follows it; types M and L are removed, while the type-8 entry stays
        // between A and B.
        assertEquals(List.of("t2", "A", "sep", "B"),
                ids(BoardListExtractor.getBoardListWithoutIgnoreOrApplyOrHiddenFolder(boards)));
    }

    @Test
    public void readableArticleBoardsDropUnreadableMemoBoardsAndALeadingSeparator() {
        Boards boards = boards(false,
                board("locked", "1", true, "30"),
                board("sep", "8", true, "1"),
                board("memo", "C", true, "1"),
                board("B", "1", true, "25"));
        // With role code "25", readPerm "30" fails and "25" passes; the type-C board is removed,
        // and the type-8 entry, which would then lead the list, is dropped too.
        assertEquals(List.of("B"),
                ids(BoardListExtractor.getBoardListWithoutIgnoreOrHiddenOrMemoOrApplyOrBlockedOrSchedule(boards)));
        // This looser filter keeps the type-8 and type-C entries, but it still drops the board
        // whose readPerm is "30".
        assertEquals(List.of("sep", "memo", "B"), ids(BoardListExtractor.getNotIgnoreBoards(boards)));
    }

    @Test
    public void keywordNoticeBoardsStartWithAllAndSkipBlockedOnes() {
        // An empty board list gives an empty result, with no "_all" entry added.
        assertTrue(BoardListExtractor.getKeywordNotiEnableBoard(boards(false)).isEmpty());
        Boards boards = boards(false,
                "{\"fldid\":\"blocked\",\"boardType\":\"1\",\"display\":true,\"readPerm\":\"1\",\"status\":\"B\"}",
                board("A", "1", true, "1"),
                board("locked", "1", true, "28"));
        // The board with status "B" and the one with readPerm "28" are both skipped, and "_all"
        // still comes first.
        assertEquals(List.of("_all", "A"), ids(BoardListExtractor.getKeywordNotiEnableBoard(boards)));
    }
}
