/*
 * Builds filtered board lists from a Boards object. Each list method walks boards.getBoard() in
 * order and keeps the boards that pass its own mix of checks: the display flag or an admin member,
 * the ignore and board-kind flags, and read permission through RoleHelper against the member's
 * role code. Two of them also tidy headers, calling removeDuplicateTitle before each add and
 * removeLastTitle at the end, so titles and separators neither pile up nor trail the list.
 */
package unnamed;

import net.daum.android.cafe.util.RoleHelper;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.Member;

public class BoardListFilters {
    /**
     * A hidden board still counts as displayable when the member is an admin.
     */
    public static boolean isDisplayable(Board board, Member member) {
        return board.isDisplay() || member.isAdmin();
    }

    /**
     * Call before appending board. If both it and the list's current last entry are titles or
     * separators, that last entry is removed, so [A, title1] followed by title2 ends as [A,
     * title2] once the caller adds it. On an empty list size is -1 and nothing happens.
     */
    public static void removeDuplicateTitle(ArrayList<Board> list, Board board) {
        int size = list.size() - 1;
        if ((board.isTitle() || board.isSeparator()) && size > -1 && (list.get(size).isTitle() || list.get(size).isSeparator())) {
            list.remove(size);
        }
    }

    /**
     * Removes a single trailing title or separator and leaves an empty list alone.
     */
    public static void removeLastTitle(ArrayList<Board> list) {
        if (list.size() > 0) {
            int size = list.size() - 1;
            if (list.get(size).isTitle() || list.get(size).isSeparator()) {
                list.remove(size);
            }
        }
    }

    public static List<Board> getBoardListWithoutIgnoreOrApplyOrHiddenFolder(Boards boards) {
        ArrayList arrayList = new ArrayList();
        for (Board board : boards.getBoard()) {
            if (!board.isIgnore()) {
                if (isDisplayable(board, boards.getMember()) && !board.isApplyBoard()) {
                    removeDuplicateTitle(arrayList, board);
                    arrayList.add(board);
                }
            }
        }
        // With more than two entries a trailing title goes here. Consecutive headers were already
        // collapsed, so removeLastTitle then only catches a trailing separator, or a title in a
        // shorter list.
        if (arrayList.size() > 2 && ((Board) arrayList.get(arrayList.size() - 1)).isTitle()) {
            arrayList.remove(arrayList.size() - 1);
        }
        removeLastTitle(arrayList);
        return arrayList;
    }

    public static List<Board> getBoardListWithoutIgnoreOrHiddenOrMemoOrApplyOrBlockedOrSchedule(Boards boards) {
        ArrayList arrayList = new ArrayList();
        for (Board board : boards.getBoard()) {
            if (!board.isIgnore()) {
                if (isDisplayable(board, boards.getMember()) && !board.isMemoBoard() && !board.isLinkBoard() && !board.isBlocked() && !board.isApplyBoard() && !board.isSchedule() && RoleHelper.hasRole(board.getReadPerm(), boards.getMember().getRolecode())) {
                    removeDuplicateTitle(arrayList, board);
                    arrayList.add(board);
                }
            }
        }
        if (arrayList.size() > 2 && ((Board) arrayList.get(arrayList.size() - 1)).isTitle()) {
            arrayList.remove(arrayList.size() - 1);
        }
        // This list also drops a leading separator, so it never starts with one.
        if (arrayList.size() > 0 && ((Board) arrayList.get(0)).isSeparator()) {
            arrayList.remove(0);
        }
        removeLastTitle(arrayList);
        return arrayList;
    }

    public static List<Board> getDisplayBoards(Boards boards) {
        ArrayList arrayList = new ArrayList();
        for (Board board : boards.getBoard()) {
            if (isDisplayable(board, boards.getMember())) {
                arrayList.add(board);
            }
        }
        return arrayList;
    }

    public static List<Board> getKeywordNotiEnableBoard(Boards boards) {
        ArrayList arrayList = new ArrayList();
        // No boards gives an empty list without the all-boards entry.
        if (boards.getBoard().size() == 0) {
            return arrayList;
        }
        for (Board board : boards.getBoard()) {
            if (!board.isIgnoreForWriteableBoardList() && !board.isBlocked() && isDisplayable(board, boards.getMember()) && !board.isSchedule() && RoleHelper.hasRole(board.getReadPerm(), boards.getMember().getRolecode())) {
                arrayList.add(board);
            }
        }
        // The synthetic entry is added only when some board qualified, so an empty result stays
        // empty.
        if (arrayList.isEmpty()) {
            return arrayList;
        }
        // Synthetic first entry with fldid "_all" and a fixed name, standing for every board.
        Board board2 = new Board();
        board2.setName("전체 게시판");
        board2.setFldid("_all");
        arrayList.add(0, board2);
        return arrayList;
    }

    /**
     * Unlike the other lists, the display flag is not checked here: only the ignore flag and read
     * permission.
     */
    public static List<Board> getNotIgnoreBoards(Boards boards) {
        ArrayList arrayList = new ArrayList();
        for (Board board : boards.getBoard()) {
            if (!board.isIgnore() && RoleHelper.hasRole(board.getReadPerm(), boards.getMember().getRolecode())) {
                arrayList.add(board);
            }
        }
        return arrayList;
    }
}
