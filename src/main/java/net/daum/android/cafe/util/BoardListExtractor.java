/*
 * Filters a Boards response, the cafe's board list plus the viewing member, into the lists
 * different screens show. Each public method walks boards.getBoard() in order and keeps boards
 * that pass its own mix of flags; visibility, where checked, comes from isNotHiddenFolder, and
 * read access from RoleHelper.hasRole with the member's role code. Lists that keep title and
 * separator rows are tidied while being built by removeEmptyGroupTitle and afterwards by the
 * trailing-row helpers, so no two such rows end up adjacent and none is left last.
 */
package net.daum.android.cafe.util;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.Member;

public class BoardListExtractor {

    /**
     * Keeps visible boards not flagged isIgnoreForWriteableBoardList; title and separator rows are
     * not filtered out here.
     */
    public static List<Board> getEnableBoard(Boards boards) {
        ArrayList<Board> boardList = new ArrayList<>();
        for (Board board : boards.getBoard()) {
            boolean isNotificationHidden = board.isIgnoreForWriteableBoardList();
            if (!isNotificationHidden && isNotHiddenFolder(board, boards.getMember()))
                boardList.add(board);
        }
        return boardList;
    }

    public static List<Board> getKeywordNotiEnableBoard(Boards boards) {
        ArrayList<Board> boardList = new ArrayList<>();
        // An empty board list gives an empty result, without the "_all" entry added below.
        if (boards.getBoard().size() == 0) {
            return boardList;
        }
        // A synthetic first row with fldid "_all" stands for all boards; only its name and fldid
        // are set.
        Board board = new Board();
        board.setName("\uc804\uccb4 \uac8c\uc2dc\ud310");
        board.setFldid("_all");
        boardList.add(board);
        for (Board board2 : boards.getBoard()) {
            // Schedule boards and boards the member's role cannot read are excluded, along with
            // blocked and hidden ones.
            if (!board2.isIgnoreForWriteableBoardList() && !board2.isBlocked() && isNotHiddenFolder(board2, boards.getMember()) && !board2.isSchedule() && RoleHelper.hasRole(board2.getReadPerm(), boards.getMember().getRolecode())) {
                boardList.add(board2);
            }
        }
        return boardList;
    }

    public static List<Board> getNotIgnoreBoards(Boards boards) {
        List<Board> notIgnoreBoards = new ArrayList<>();
        for (Board board : boards.getBoard()) {
            // No visibility check here: hidden boards are kept for any member with read
            // permission.
            if (!board.isIgnore() && RoleHelper.hasRole(board.getReadPerm(), boards.getMember().getRolecode()))
                notIgnoreBoards.add(board);
        }
        return notIgnoreBoards;
    }

    public static List<Board> getBoardListWithoutIgnoreOrApplyOrHiddenFolder(Boards boards) {
        List<Board> boardList = new ArrayList<>();
        for (Board board : boards.getBoard()) {
            if (!board.isIgnore() && isNotHiddenFolder(board, boards.getMember()) && !board.isApplyBoard()) {
                // Collapses a run of headers before the board is appended, so only the newest
                // title or separator of the run remains.
                removeEmptyGroupTitle(boardList, board);
                boardList.add(board);
            }
        }
        removeEndGroupTitle(boardList);
        removeLastItemIsTitleOrSperator(boardList);
        return boardList;
    }

    public static List<Board> getBoardListWithoutIgnoreOrHiddenOrMemoOrApplyOrBlockedOrSchedule(Boards boards) {
        List<Board> boardList = new ArrayList<>();
        for (Board board : boards.getBoard()) {
            // Link boards are excluded as well, along with memo, blocked, apply and schedule
            // boards.
            if (!board.isIgnore() && isNotHiddenFolder(board, boards.getMember()) && !board.isMemoBoard() && !board.isLinkBoard() && !board.isBlocked() && !board.isApplyBoard() && !board.isSchedule() && RoleHelper.hasRole(board.getReadPerm(), boards.getMember().getRolecode())) {
                removeEmptyGroupTitle(boardList, board);
                boardList.add(board);
            }
        }
        removeEndGroupTitle(boardList);
        // Only this variant removes a separator left at the top.
        removeFirstSeperator(boardList);
        removeLastItemIsTitleOrSperator(boardList);
        return boardList;
    }

    public static List<Board> getBoardListWithoutTitleOrSperator(Boards boards) {
        List<Board> boardList = new ArrayList<>();
        for (Board board : boards.getBoard()) {
            // Keeps only real boards: title and separator rows and ignored or hidden boards are
            // dropped.
            if (!board.isIgnore() && isNotHiddenFolder(board, boards.getMember()) && !board.isSeparator() && !board.isTitle()) {
                boardList.add(board);
            }
        }
        return boardList;
    }

    public static List<Board> getDisplayBoards(Boards boards) {
        List<Board> boardList = new ArrayList<>();
        for (Board board : boards.getBoard()) {
            if (isNotHiddenFolder(board, boards.getMember())) {
                boardList.add(board);
            }
        }
        return boardList;
    }

    /**
     * Unlike getKeywordNotiEnableBoard, the "_all" row is added even when no board passes
     * getEnableBoard.
     */
    public static List<Board> getDisplayBoardList(Boards boards) {
        List<Board> displayBoards = new ArrayList<>();

        Board fullBoard = new Board();
        fullBoard.setName("\uc804\uccb4 \uac8c\uc2dc\ud310");
        fullBoard.setFldid("_all");

        displayBoards.add(fullBoard);
        displayBoards.addAll(getEnableBoard(boards));

        return displayBoards;
    }

    private static boolean isNotHiddenFolder(final Board board, final Member member) {
        // Hidden boards still count as visible for an admin.
        return board.isDisplay() || member.isAdmin();
    }

    private static void removeFirstSeperator(List<? extends Board> boardList) {
        if (boardList.size() > 0 && boardList.get(0).isSeparator()) {
            boardList.remove(0);
        }
    }

    private static void removeLastItemIsTitleOrSperator(List<? extends Board> boardList) {
        if (boardList.size() > 0) {
            int lastItemIndex = boardList.size() - 1;
            if (boardList.get(lastItemIndex).isTitle() || boardList.get(lastItemIndex).isSeparator()) {
                boardList.remove(lastItemIndex);
            }
        }
    }

    private static void removeEmptyGroupTitle(List<? extends Board> boardList, final Board board) {
        int lastItemIndex = boardList.size() - 1;
        // Example: list [A, T1] and board Sep: T1 is removed and Sep appended, giving [A, Sep]; a
        // following T2 then replaces Sep, giving [A, T2].
        if ((board.isTitle() || board.isSeparator()) && lastItemIndex > -1 && (boardList.get(lastItemIndex).isTitle() || boardList.get(lastItemIndex).isSeparator())) {
            boardList.remove(lastItemIndex);
        }
    }

    private static void removeEndGroupTitle(List<? extends Board> boardList) {
        int size = boardList.size();

        // Lists of one or two rows are left to removeLastItemIsTitleOrSperator, which runs
        // afterwards in both callers and also drops a trailing separator.
        if (size > 2) {
            int index = size - 1;

            if (boardList.get(index).isTitle()) {
                boardList.remove(index);
            }
        }
    }
}
