/*
 * Request result carrying the member, the cafe info and a board that holds article templates.
 */
package net.daum.android.cafe.model.write;

import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.RequestResult;

public class ArticleTemplateBoard extends RequestResult {

    private Member member;
    private CafeInfo cafeInfo;
    private BoardHasTemplate board;

    public BoardHasTemplate getBoard() {
        return board;
    }

    /**
     * Unlike member and board, cafeInfo has no setter in this class.
     */
    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    public Member getMember() {
        return member;
    }

    public void setBoard(BoardHasTemplate board) {
        this.board = board;
    }

    public void setMember(Member member) {
        this.member = member;
    }

}
