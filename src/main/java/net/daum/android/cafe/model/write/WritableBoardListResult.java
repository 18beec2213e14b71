/*
 * Response model carrying a board list, a member and cafe info, alongside the fields inherited
 * from RequestResult.
 */
package net.daum.android.cafe.model.write;

import java.util.List;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.RequestResult;

public class WritableBoardListResult extends RequestResult {
    private List<Board> board;
    private Member member;
    /**
     * Among the shown members, only the three-argument constructor sets this; the no-argument
     * constructor leaves it null.
     */
    private CafeInfo cafeInfo;

    public WritableBoardListResult() {}

    public WritableBoardListResult(List<Board> board, Member member, CafeInfo cafeInfo) {
        this.board = board;
        this.member = member;
        this.cafeInfo = cafeInfo;
    }

    public List<Board> getBoard() {
        return board;
    }

    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    public Member getMember() {
        return member;
    }

    public void setBoard(List<Board> board) {
        this.board = board;
    }

    public void setMember(Member member) {
        this.member = member;
    }
}
