/*
 * Serializable holder for a list of BoardWithHotply plus a map of boards already registered, keyed
 * by string. getBoard never returns null: when the field is null it hands back a new empty list
 * that is not stored, so adding to it changes nothing. The lookup overload searches a given list
 * linearly for the first board whose fldid equals the key, skipping null entries, and returns null
 * for an empty key, a null or empty list, or no match.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.daum.android.cafe.model.HotplyBoard;
import net.daum.android.cafe.util.CafeStringUtil;

/**
 * BoardWithHotply 목록을 담는 래퍼클래스
 */
public class BoardWithHotplys implements Serializable{

    // 게시판 목록
    private List<BoardWithHotply> board = new ArrayList<>();

    // 이미 등록된 게시판 내역
    private HashMap<String, HotplyBoard> alreadyRegBoards = new HashMap<>();

    public void setBoard(List<BoardWithHotply> board) {
        this.board = board;
    }

    public List<BoardWithHotply> getBoard() {
        if (board != null) {
            return board;
        }

        return new ArrayList<>();
    }

    public BoardWithHotply getBoard(String fldid, List<BoardWithHotply> boards) {
        if (CafeStringUtil.isEmpty(fldid)) {
            return null;
        }

        if (boards == null || boards.isEmpty()) {
            return null;
        }

        for (BoardWithHotply board : boards) {
            if (board != null && fldid.equals(board.getFldid())) {
                return board;
            }
        }

        return null;
    }
}
