package net.daum.android.cafe.model;

/**
 * A request result that also carries the cafe, board and member the request was made in.
 */
public class BasicInfoRequestResult extends RequestResult {
    protected CafeInfo cafeInfo;
    protected Board board;
    protected Member member;

    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    public void setCafeInfo(CafeInfo cafeInfo) {
        this.cafeInfo = cafeInfo;
    }

    public Board getBoard() {
        return board;
    }

    public void setBoard(Board board) {
        this.board = board;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }
}
