/*
 * Checks RoleHelper's role-code comparisons and the board, guest and comment-menu rules built on
 * them. Members are made with setters and boards are parsed from JSON with Gson, so only the
 * fields a test sets have values. Role codes are numeric strings, and a null or non-numeric code
 * fails the check.
 */
package net.daum.android.cafe.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Member;

import org.junit.Test;

public class RoleHelperTest {

    private static Member member(String userid, String rolecode) {
        Member member = new Member();
        member.setUserid(userid);
        member.setRolecode(rolecode);
        return member;
    }

    private static Board board(String json) {
        return new Gson().fromJson(json, Board.class);
    }

    @Test
    public void roleMeetsAPermissionWhenItIsAtLeastAsHigh() {
        // A check passes when the first code is numerically at or below the second: 25 against 28
        // and 25 against 25 pass, while 28 against 25 fails.
        assertTrue(RoleHelper.hasRole("25", "28"));
        assertTrue(RoleHelper.hasRole("25", "25"));
        assertFalse(RoleHelper.hasRole("28", "25"));
        // A null or non-numeric code gives false instead of throwing.
        assertFalse(RoleHelper.hasRole(null, "25"));
        assertFalse(RoleHelper.hasRole("25", "x"));
    }

    @Test
    public void onlyReadPermissionsFromSuperiorMemberUpAreChecked() {
        // A permission of "5" passes for code "27" even though the plain comparison would fail it,
        // while "25" is still compared and fails for "28".
        assertTrue(RoleHelper.hasReadRole("27", "5"));
        assertFalse(RoleHelper.hasReadRole("28", "25"));
        assertTrue(RoleHelper.hasReadRole("28", "28"));
    }

    @Test
    public void boardAdminNeedsTheLevelAndOwnershipOfTheBoard() {
        // The board is parsed from "{}", so its userid is the only field set.
        Board board = board("{}");
        board.setUserid("me");
        // Code 31 with the board's own userid passes, while code 30, or another userid, fails.
        assertTrue(RoleHelper.isBoardAdmin(member("me", "31"), board));
        assertFalse(RoleHelper.isBoardAdmin(member("me", "30"), board));
        assertFalse(RoleHelper.isBoardAdmin(member("other", "31"), board));
        assertFalse(RoleHelper.isAdmin(null, board));
        // Code "5" counts as a guest, and an empty code does not.
        assertTrue(RoleHelper.isGuest(member("me", "5")));
        assertFalse(RoleHelper.isGuest(member("me", "")));
    }

    @Test
    public void onlyCodesBetweenAssociateAndBoardAdminCanBeChanged() {
        // 5 and 31 fail while 6 and 30 pass, so the changeable range is 6 to 30 with both ends
        // included.
        assertFalse(RoleHelper.isChangeableRoleCode("5"));
        assertTrue(RoleHelper.isChangeableRoleCode("6"));
        assertTrue(RoleHelper.isChangeableRoleCode("30"));
        assertFalse(RoleHelper.isChangeableRoleCode("31"));
        assertFalse(RoleHelper.isChangeableRoleCode("admin"));
    }

    @Test
    public void readPermissionLevelRangeIncludesBothEnds() {
        Board board = board("{\"readPerm\":\"22\"}");
        // readPerm 22 passes for the range 22 to 31 and fails for 23 to 31 and for 10 to 21, so
        // both ends are inclusive.
        assertTrue(RoleHelper.checkReadPermissionLevel(board, 22, 31));
        assertFalse(RoleHelper.checkReadPermissionLevel(board, 23, 31));
        assertFalse(RoleHelper.checkReadPermissionLevel(board, 10, 21));
        // An empty readPerm fails the single-bound overload.
        assertFalse(RoleHelper.checkReadPermissionLevel(board("{\"readPerm\":\"\"}"), 31));
    }

    @Test
    public void commentMenuIsHiddenForDeletedCommentsOnly() {
        // A false first flag hides the menu even when all the others are true, and with it true
        // the last flag decides in these cases.
        assertFalse(RoleHelper.isEnableShowCommentMenu(false, true, true, true, true));
        assertTrue(RoleHelper.isEnableShowCommentMenu(true, false, false, false, true));
        assertFalse(RoleHelper.isEnableShowCommentMenu(true, false, false, false, false));

        Comment dashed = new Comment();
        dashed.username = "-";
        // A username of "-" or a vldstatus of "1" each mark a comment as deleted, while an
        // ordinary username does not.
        assertTrue(RoleHelper.isDeletedComment(dashed));
        Comment deleted = new Comment();
        deleted.setVldstatus("1");
        assertTrue(RoleHelper.isDeletedComment(deleted));
        Comment live = new Comment();
        live.username = "kim";
        assertFalse(RoleHelper.isDeletedComment(live));
    }
}
