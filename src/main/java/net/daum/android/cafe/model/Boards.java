/*
 * Carries a board-list response on top of RequestResult: the cafe's boards together with its
 * CafeInfo, Member and icon image. The lookups tolerate missing data. getBoard() substitutes an
 * empty list for a null one, and the fldid and name searches return null or -1 instead of failing.
 * trimFolderNames normalises the names of all held boards in place.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.CafeTextUtils;

public class Boards extends RequestResult implements Serializable {

    private List<Board> board = new ArrayList<>();

    private CafeInfo cafeInfo;
    private Member member;
    private String iconImage;

    /**
     * Searches the held list, so the result is null both for an empty fldid and when nothing
     * matches.
     */
    public Board getBoard(String fldid) {
        return getBoard(fldid, this.board);
    }

    /**
     * The fallback list is created fresh and not stored, so adding to it does not change this
     * object.
     */
    public List<Board> getBoard() {
        if (board != null) {
            return board;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * A linear scan that returns the first board whose fldid equals the argument and skips null
     * entries. If fldids repeat, the earliest one wins. The list parameter lets callers search a
     * list other than the held one.
     */
    public Board getBoard(String fldid, List<Board> list) {

        if (CafeTextUtils.isEmpty(fldid)) {
            return null;
        }

        if (list != null && !list.isEmpty()) {
            for (Board board : list) {
                if (board != null && fldid.equals(board.getFldid())) {
                    return board;
                }
            }
        }

        return null;
    }

    /**
     * The position in list of the board named displayBoardName, or -1 when none has that name.
     */
    public int getDisplayBoardIndex(List<Board> list, String displayBoardName) {
        // If names repeat, the first position wins: names [A, B, A] searched for "A" give 0.
        if (list == null || displayBoardName == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (displayBoardName.equals(list.get(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    public String getIconImage() {
        return iconImage;
    }

    public Member getMember() {
        return member;
    }

    public void setBoard(List<Board> board) {
        this.board = board;
    }

    public void setCafeInfo(CafeInfo cafeInfo) {
        this.cafeInfo = cafeInfo;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    @Override
    public String toString() {
        return super.toString() + " Boards{" +
                "cafeInfo=" + cafeInfo +
                ", member=" + member +
                ", board=" + board +
                ", iconImage='" + iconImage + '\'' +
                '}';
    }

    /**
     * Calls Board.trimFolderName on each held board; a null list is skipped.
     */
    public void trimFolderNames() {
        if (board != null) {
            for (Board f : board) {
                f.trimFolderName();
            }
        }
    }
}
