/*
 * Builds and maintains the groups of an expandable board menu, where each group is one FolderType
 * and its children are Board objects. Boards enter through addFolder, addFolderWithGroupIndex or
 * insertFolder, and getGroupItems filters them into a FolderGroup. Folding a title in the NORMAL
 * group moves its member boards into hiddenBoardList, and unfolding puts them back after the
 * title. The recent-folder sync and the favorite rebuild also search hiddenBoardList, so boards in
 * folded groups still count there. initGroupFold needs NORMAL to be loaded first, because it
 * removes empty titles from that list and hides the members of groups already marked folded.
 */
package net.daum.android.cafe.activity.cafe.menu.adapter;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.cafe.menu.view.MenuFolderGroupView;
import net.daum.android.cafe.activity.cafe.menu.view.MenuFolderItemView;
import net.daum.android.cafe.favorite.FavoriteActionInfoForBoard;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.FolderGroup;
import net.daum.android.cafe.model.FolderType;
import net.daum.android.cafe.view.base.BaseExpandableAdapter;
import net.daum.android.cafe.view.base.GroupItems;

public class MenuExpandableAdapter extends BaseExpandableAdapter<Board, MenuFolderGroupView, MenuFolderItemView> {

    /**
     * Holds the boards of folded groups while they are out of the NORMAL child list. Fold toggling
     * and initGroupFold fill it, syncRecentBoardList and withHiddenBoards read it, and only
     * clearHiddenBoardList empties it.
     */
    private ArrayList<Board> hiddenBoardList = new ArrayList<Board>();

    /**
     * Children are filtered by getGroupItems, and the group is not added at all when nothing is
     * left after filtering.
     */
    public void addFolder(final List<Board> boardList, final FolderType folderType) {
        addFolderGroup(boardList, folderType);
    }

    public void addFolderWithGroupIndex(final List<Board> boardList, final FolderType folderType) {
        addFolderGroup(getGroupedBoardList(boardList), folderType);
    }

    /**
     * Skips ignored boards and gives each remaining board a running group index that grows by one
     * at every isNoBoard entry, so that entry and the boards after it share one index. Example:
     * [noBoard A, b1, b2, noBoard B, b3] get 1,1,1,2,2, and boards before the first noBoard entry
     * get 0. The passed Board objects are changed in place.
     */
    private List<Board> getGroupedBoardList(final List<Board> boardList) {
        final List<Board> groupedBoardList = new ArrayList<Board>();
        int groupIndex = 0, boardSize = boardList.size();
        for (int i = 0; i < boardSize; i++) {
            Board nextBoard = boardList.get(i);

            if (nextBoard.isIgnore()) {
                continue;
            }

            if (nextBoard.isNoBoard()) {
                nextBoard.setGroupIndex(++groupIndex);
            } else {
                nextBoard.setGroupIndex(groupIndex);
            }
            groupedBoardList.add(nextBoard);
        }
        return groupedBoardList;
    }

    private void addFolderGroup(final List<Board> filteredBoardList, final FolderType folderType) {
        final FolderGroup folderGroup = getGroupItems(filteredBoardList, folderType);
        // An empty group is skipped here, unlike insertFolder, which inserts the group even when
        // it has no children.
        if (folderGroup.getChildItem().size() > 0) {
            addGroups(folderGroup);
        }
    }

    public void insertFolder(final int groupPosition, final List<Board> boardList, final FolderType folderType) {
        // For the recent folder, each incoming board is swapped for the matching object already
        // held by NORMAL or the hidden list, so both groups show the same Board instance.
        List<Board> filteredBoardList = folderType.isRecent() ? syncRecentBoardList(boardList) : boardList;
        insertGroups(groupPosition, getGroupItems(filteredBoardList, folderType));
    }

    /**
     * The favorite folder keeps only boards flagged isFavoriteFolder, while every other folder
     * keeps all non-ignored boards, both in input order.
     */
    private FolderGroup getGroupItems(final List<Board> boardList, final FolderType folderType) {
        final List<Board> childItems = new ArrayList<Board>();
        for (int i = 0, boardListSize = boardList.size(); i < boardListSize; i++) {
            final Board board = boardList.get(i);
            if (folderType.isFavoriteFolder()) {
                if (board.isFavoriteFolder()) {
                    childItems.add(board);
                }
            } else {
                if (!board.isIgnore()) {
                    childItems.add(board);
                }
            }
        }
        return new FolderGroup(folderType, childItems);
    }

    /**
     * For each recent entry, looks up its fldid first in NORMAL and then in hiddenBoardList, and
     * the first match wins. Entries found in neither list are dropped, and null lists count as
     * empty.
     */
    private List<Board> syncRecentBoardList(final List<Board> boardList) {
        final List<Board> normalBoardList = getChildItems(FolderType.NORMAL);
        final List<Board> syncList = new ArrayList<Board>();
        int normalBoardSize = normalBoardList != null ? normalBoardList.size() : 0;
        int boardListSize = boardList != null ? boardList.size() : 0;
        int hiddenBoardSize = hiddenBoardList != null ? hiddenBoardList.size() : 0;

        for (int i = 0; i < boardListSize; i++) {
            final Board board = boardList.get(i);
            boolean find = false;

            for (int j = 0; j < normalBoardSize; j++) {
                Board normalBoard = normalBoardList.get(j);
                if (normalBoard.getFldid().equals(board.getFldid())) {
                    syncList.add(normalBoard);
                    find = true;
                    break;
                }
            }

            if (find) {
                continue;
            }

            for (int j = 0; j < hiddenBoardSize; j++) {
                Board hiddenBoard = hiddenBoardList.get(j);
                if (hiddenBoard.getFldid().equals(board.getFldid())) {
                    syncList.add(hiddenBoard);
                    break;
                }
            }
        }
        return syncList;
    }

    /**
     * Updates only the first board whose fldid matches, then rebuilds the favorite group from this
     * folder's children, including members of folded groups. Returns quietly if the folder is absent.
     */
    public void resetBoard(final FavoriteActionInfoForBoard favoriteInfo, final FolderType folderType) {
        List<Board> childItems = getChildItems(folderType);
        if (childItems == null) {
            return;
        }

        String fldid = favoriteInfo.getFldid();
        FavoriteState favoriteState = favoriteInfo.getAfter();

        for (int i = 0; i < childItems.size(); i++) {
            Board board = childItems.get(i);
            if (board.getFldid().equals(fldid)) {
                // Changes the Board object in place, so any other group holding the same instance
                // (see syncRecentBoardList) shows the new state as well.
                setboard(folderType, favoriteState, i, board);
                break;
            }
        }

        resetFavoriteBoard(folderType, childItems);
    }

    /**
     * Only board folders feed the favorite group. If getGroupPosition places FAVORITE past
     * position 0, that group is replaced. Otherwise a non-empty favorite group is inserted at
     * NORMAL's current position, which pushes NORMAL down by one.
     */
    private void resetFavoriteBoard(final FolderType folderType, final List<Board> childItems) {
        if (folderType.isBoard()) {
            GroupItems groupItems = getGroupItems(withHiddenBoards(childItems), FolderType.FAVORITE);
            if (getGroupPosition(FolderType.FAVORITE) > 0) {
                replaceGroups(groupItems);
            } else if (groupItems.getChildItem().size() > 0) {
                insertGroups(getGroupPosition(FolderType.NORMAL), groupItems);
            }
        }
    }

    /**
     * Returns a new list equal to childItems, except that each folded title is followed by the
     * hidden boards of its group index in hiddenBoardList order. Favorites inside folded groups
     * are counted this way.
     */
    private List<Board> withHiddenBoards(final List<Board> childItems) {
        final List<Board> boards = new ArrayList<Board>();
        for (Board board : childItems) {
            boards.add(board);
            if (board.isTitle() && board.isGroupFold()) {
                for (Board hiddenBoard : hiddenBoardList) {
                    if (isGroupItem(board.getGroupIndex(), hiddenBoard)) {
                        boards.add(hiddenBoard);
                    }
                }
            }
        }
        return boards;
    }

    private void setboard(FolderType folderType, FavoriteState favoriteState, int pos, Board board) {
        // Notiyn becomes "Y" only when the new state subscribes, and the favorite flag is true for
        // every state except the "no" state.
        board.setNotiyn(favoriteState.isSubscribe() ? "Y" : "N");
        board.setFavoriteFolder(!favoriteState.isNo());
    }

    public void clearHiddenBoardList() {
        hiddenBoardList.clear();
    }

    /**
     * Moves the group's members according to the fold flag before flipping it: an unfolded group
     * is hidden, and a folded one is restored. The flag must change after the move, because
     * moveItemWithFoldState reads it.
     */
    public void toggleDisplayBoardGroup(final Board board) {
        List<Board> normalList = getChildItems(FolderType.NORMAL);
        moveItemWithFoldState(board, normalList);
        board.setGroupFoldYn(board.isGroupFold() ? "N" : "Y");
        notifyDataSetChanged();
    }

    public void initGroupFold() {
        final List<Board> boardList = getChildItems(FolderType.NORMAL);
        if (boardList == null || boardList.size() == 0) {
            return;
        }

        // Walks NORMAL from the end, so a removal never shifts an index still to be visited.
        // groupMenuPos starts at the last index and drops by one after each title removal.
        // Example: in [T1, a(1), T2(2)], T2 sits at groupMenuPos and is removed, while T1 stays
        // because the next item shares its index 1.
        int groupMenuPos = boardList.size() - 1;
        int boardListSize = boardList.size() - 1;
        for (int i = boardListSize; i >= 0; i--) {
            Board board = boardList.get(i);
            if (board.isTitle()) {
                if (removeEmptyBoardGroup(boardList, groupMenuPos, i, board)) {
                    groupMenuPos--;
                    continue;
                }

                if (board.isGroupFold()) {
                    // Group members follow their title, so the boards moved out here all sit after
                    // i, and the backward walk stays valid.
                    moveItemToList(board.getGroupIndex(), 0, boardList, hiddenBoardList);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * A title counts as empty when it sits at groupMenuPos or when the board right after it has a
     * different group index. Removal is by object, through List.remove(Object).
     */
    private boolean removeEmptyBoardGroup(List<Board> boardList, int groupMenuPos, int i, Board board) {
        if (i < groupMenuPos && board.getGroupIndex() != boardList.get(i + 1).getGroupIndex()) {
            boardList.remove(board);
            return true;
        } else if (i == groupMenuPos) {
            boardList.remove(board);
            return true;
        }

        return false;
    }

    /**
     * Unfolded groups send their members to the front of hiddenBoardList. Folded groups bring them
     * back to the slot right after the title, an index computed once before the move.
     */
    private void moveItemWithFoldState(final Board board, final List<Board> boardList) {
        if (!board.isGroupFold()) {
            moveItemToList(board.getGroupIndex(), 0, boardList, hiddenBoardList);
        } else {
            moveItemToList(board.getGroupIndex(), boardList.indexOf(board) + 1, hiddenBoardList, boardList);
        }
    }

    /**
     * Scans the source from the end and inserts each member at the same target index, so members
     * keep their relative order. After the first match, the scan stops at the group's title or at
     * any other group, so only one contiguous run moves. Example: source [T(1), a(1), b(1), c(2)],
     * group 1, index 0: c is skipped, then b and a move to give [a, b], and the scan stops at T.
     */
    private void moveItemToList(final int groupIndex, int index, final List<Board> boardList, final List<Board> additionalList) {
        boolean found = false;
        int boardListSize = boardList.size();
        for (int i = boardListSize - 1; i >= 0; i--) {
            final Board board = boardList.get(i);
            if (isGroupItem(groupIndex, board)) {
                additionalList.add(index, board);
                boardList.remove(board);
                found = true;
            } else if (found && (isGroupMenu(groupIndex, board) || isAnotherGroup(groupIndex, board))) {
                return;
            }
        }
    }

    private boolean isAnotherGroup(int groupIndex, Board board) {
        return board.getGroupIndex() != groupIndex;
    }

    private boolean isGroupMenu(int groupIndex, Board board) {
        return board.getGroupIndex() == groupIndex && board.isTitle();
    }

    /**
     * Titles never count as members, so moveItemToList never moves a title itself.
     */
    private boolean isGroupItem(int groupIndex, Board board) {
        return board.getGroupIndex() == groupIndex && !board.isTitle();
    }

}
