/*
 * Holds the search header's current group code and board, and loads that group's board list from
 * SearchContentsApi. The response is validated, and its member is cached for isGuest. The list is
 * then cut down to boards the member may read, and the result is handed to the caller's subscriber
 * on the Android main thread. The grpcode must be set, through setDefaultData or setGrpcode,
 * before getBoards runs, because the request uses whatever value is stored at that moment.
 */
package net.daum.android.cafe.activity.cafe.search.header;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.cafe.search.content.SearchContentsApi;
import net.daum.android.cafe.external.retrofit.Validator;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.RoleHelper;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SearchContentsHeaderInteractorImpl implements SearchContentsHeaderContract.Interactor {
    private final SearchContentsApi api;

    private String grpcode;
    private Board board;
    /**
     * Stays null until a getBoards response has been mapped, so isGuest reports true before the
     * first successful load.
     */
    private Member member;

    public SearchContentsHeaderInteractorImpl(SearchContentsApi api) {
        this.api = api;
    }

    @Override
    public void setDefaultData(String grpcode, Board board) {
        this.grpcode = grpcode;
        this.board = board;
    }

    @Override
    public String getGrpcode() {
        return grpcode;
    }

    @Override
    public void setGrpcode(String grpcode) {
        this.grpcode = grpcode;
    }

    @Override
    public Board getBoard() {
        return board;
    }

    @Override
    public void setBoard(Board board) {
        this.board = board;
    }

    @Override
    public String getFldid() {
        // Returns an empty string rather than null when no board is selected, so callers can pass
        // the result on without a null check.
        return (board != null) ? board.getFldid() : "";
    }

    @Override
    public boolean isGuest() {
        return member == null || member.isGuest();
    }

    @Override
    public void getBoards(SingleSubscriber<List<Board>> subscriber) {
        // The steps run in this order: fetch, validate, cache the member as a side effect, filter,
        // then switch to the main thread for delivery. The member assignment sits inside map, so
        // it runs on the thread the API emits on, before the subscriber is called.
        api.getBoards(grpcode)
                .map(Validator::validate)
                .map(boards -> {
                    member = boards.getMember();
                    return setBoardListWithSearchPermision(boards);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * A board is kept only if all five conditions hold: it is not ignored, not a no-board entry,
     * not a link board, not blocked, and RoleHelper.hasRole accepts the member's role code for the
     * board's read permission. Input order is kept.
     */
    private List<Board> setBoardListWithSearchPermision(Boards boards) {
        final List<Board> boardList = new ArrayList<>();
        boardList.clear();

        Member member = boards.getMember();

        for (Board board : boards.getBoard()) {
            if (!board.isIgnore() && !board.isNoBoard() && !board.isLinkBoard() && !board.isBlocked() &&
                    RoleHelper.hasRole(board.getReadPerm(), member.getRolecode())) {
                boardList.add(board);
            }
        }

        return boardList;
    }
}
