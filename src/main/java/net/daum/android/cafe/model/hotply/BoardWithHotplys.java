/*
 * Serializable holder of a cafe's boards with hot-posting data, plus a map of boards already
 * registered. getBoard with no arguments never returns null, and the two-argument form looks up a
 * board by fldid in whatever list is passed in.
 */
package net.daum.android.cafe.model.hotply;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.daum.android.cafe.model.HotplyBoard;

import unnamed.CafeTextUtils;

public class BoardWithHotplys implements Serializable {

    private List<BoardWithHotply> board = new ArrayList<>();
    private HashMap<String, HotplyBoard> alreadyRegBoards = new HashMap<>(); // 이미 Hotply로 등록 된 게시판

    public List<BoardWithHotply> getBoard() {
        // A null list, possible after setBoard(null), is replaced by a fresh empty list that is
        // not stored, so adding to it does not change this object.
        return board != null ? board : new ArrayList<>();
    }

    /**
     * Returns the first non-null entry whose fldid equals boardId. It returns null for an empty
     * id, a null or empty list, or no match.
     */
    public BoardWithHotply getBoard(String boardId, List<BoardWithHotply> boards){
        if (CafeTextUtils.isEmpty(boardId)) return null;
        if (boards == null || boards.isEmpty()) return null;

        for (BoardWithHotply b : boards){
            if (b != null && boardId.equals(b.getFldid())) return b;
        }

        return null;
    }

    public void setBoard(List<BoardWithHotply> board) {
        this.board = board;
    }


}
