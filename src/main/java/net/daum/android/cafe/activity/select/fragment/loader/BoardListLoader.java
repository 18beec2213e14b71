/*
 * Fetches the cafe's hotply list and its board list in parallel. It pairs each selectable board
 * with its hotply count and id, then hands the result to the bound SearchableSelectView. bind must
 * be called before load, because load reports progress, data and errors through the view. onNext
 * keeps each response in a field, and the join happens only in onCompleted, after both requests
 * have succeeded. Failures map to an error layout, and a few nested result codes get their own
 * layout or an unlock prompt.
 */
package net.daum.android.cafe.activity.select.fragment.loader;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.daum.android.cafe.activity.select.DataType;
import net.daum.android.cafe.activity.select.fragment.SearchableSelectView;
import net.daum.android.cafe.activity.select.fragment.adapter.model.BoardWithHotply;
import net.daum.android.cafe.activity.select.fragment.adapter.model.BoardWithHotplys;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.HotplyBoard;
import net.daum.android.cafe.model.HotplyBoards;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.BoardListExtractor;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import rx.Observable;
import rx.Single;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.CompositeException;

public class BoardListLoader implements ApiLoader {

    private SearchableSelectView view;
    private final CafeApi cafeApi = RetrofitServiceFactory.getCafeApi();
    private RetrofitManager retrofitManager = new RetrofitManager();
    private Subscription subscription;
    private Cafe cafe;
    /**
     * boards and hotplyBoards are filled by onNext in whichever order the two responses arrive,
     * and both are read together in onCompleted.
     */
    private Boards boards;
    private HotplyBoards hotplyBoards;

    public BoardListLoader(Cafe cafe) {
        this.cafe = cafe;
    }

    @Override
    public void bind(SearchableSelectView view) {
        this.view = view;
    }

    @Override
    public void load() {
        view.setLoadingProgress(true);
        // Single.merge subscribes to both singles and emits each result as it arrives. It
        // completes only after both have emitted, and an error from either one ends the stream
        // through onError.
        Observable<RequestResult> requestResultObservable = Single.merge(cafeApi.getHotplyListSingle(), cafeApi.getBoardsList(cafe.getGrpcode()));
        subscription = requestResultObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Subscriber<RequestResult>() {
                    @Override
                    public void onCompleted() {
                        view.setLoadingProgress(false);
                        // Both responses must be present. If either did not arrive as its expected
                        // type, the view gets neither data nor an error, and only the progress is
                        // turned off.
                        if (hotplyBoards != null && boards != null) {
                            List<Board> boardList = BoardListExtractor.getBoardListWithoutIgnoreOrHiddenOrMemoOrApplyOrBlockedOrSchedule(boards);
                            // An empty list after filtering out ignored, hidden, memo, apply,
                            // blocked and schedule boards is shown as an error layout rather than
                            // as empty data.
                            if (boardList.size() == 0) {
                                view.showErrorLayout(ErrorLayoutType.SELECTABLE_BOARD_NOT_EXIST);
                            } else {
                                // Hotply entries are keyed by grpid plus the board's fldid. The
                                // map is built with the grpid from cafe, but lookups use the grpid
                                // from the board response, so a board gets hotply data only when
                                // both grpids and the fldid match. For example, grpid "G1" and
                                // fldid "B2" give the key "G1B2".
                                List<BoardWithHotply> boardWithHotplys = bindBoardWithHotplyBoard(boardList, getHotplyBoardHashMap(), boards.getCafeInfo().getGrpid());
                                BoardWithHotplys boardWithHotplysResult = new BoardWithHotplys();
                                boardWithHotplysResult.setBoard(boardWithHotplys);
                                view.onUpdateData(boardWithHotplysResult);
                                // Shares the raw hotply list on the event bus once the view has
                                // its data. Nothing is posted on the empty or error paths.
                                Bus.get().post(DataType.HOTPLY_BOARDS.setContent(hotplyBoards));
                            }
                        }
                    }

                    @NonNull
                    private List<BoardWithHotply> bindBoardWithHotplyBoard(List<Board> boardList, HashMap<String, HotplyBoard> hotplyBoardHashMap, String grpid) {
                        List<BoardWithHotply> boardWithHotplys = new ArrayList<>();
                        // Keeps the order of boardList. A board with no hotply entry is still
                        // added, with its hotply count and id left unset.
                        for (Board board : boardList) {
                            BoardWithHotply boardWithHotply = new BoardWithHotply(board);
                            final HotplyBoard hotplyBoard = hotplyBoardHashMap.get(grpid + board.getFldid());
                            if (hotplyBoard != null) {
                                boardWithHotply.setHotplyCount(hotplyBoard.getCount());
                                boardWithHotply.setHotplyId(hotplyBoard.getId());
                            }
                            boardWithHotplys.add(boardWithHotply);
                        }
                        return boardWithHotplys;
                    }

                    @NonNull
                    private HashMap<String, HotplyBoard> getHotplyBoardHashMap() {
                        HashMap<String, HotplyBoard> hotplyBoardHashMap = new HashMap<>();
                        for (HotplyBoard hotplyBoard : hotplyBoards.getList()) {
                            // The key is a plain string concatenation with no separator. A later
                            // entry with the same key replaces the earlier one in the map.
                            hotplyBoardHashMap.put(cafe.getGrpid() + hotplyBoard.getFldid(), hotplyBoard);
                        }
                        return hotplyBoardHashMap;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // When the error arrives as a CompositeException, only its first inner
                        // exception is used for mapping.
                        if (throwable instanceof CompositeException) {
                            throwable = ((CompositeException) throwable).getExceptions().get(0);
                        }
                        // This default layout comes from the exception type and may be overridden
                        // below for specific nested result codes.
                        ErrorLayoutType errorLayoutType = ExceptionCode.getErrorLayoutType(throwable);
                        if (throwable instanceof Exception) {
                            if (throwable instanceof NestedCafeException) {
                                // The nested result code is parsed as a decimal int and compared
                                // against fixed codes.
                                int nestException = Integer.parseInt(((NestedCafeException) throwable).getNestException().getResultCode());
                                if (nestException == 20058) {
                                    // For this code, the view is asked to unlock the cafe by its
                                    // grpcode, and the method returns without showing any error
                                    // layout.
                                    view.unLockLongTimeNoVisit(cafe.getGrpcode());
                                    return;
                                } else if (nestException == 60072) {
                                    errorLayoutType = ErrorLayoutType.MCAFE_CAFE_RESTRICT_NOT_SELECTABLE;
                                } else if (nestException == 20005) {
                                    errorLayoutType = ErrorLayoutType.CAFE_STOP_NOT_SELECTABLE;
                                }
                            }
                        }
                        view.showErrorLayout(errorLayoutType);
                    }

                    @Override
                    public void onNext(RequestResult requestResult) {
                        // The results are told apart by type rather than by order, because merge
                        // emits them as each request completes.
                        if (requestResult instanceof Boards) {
                            boards = (Boards) requestResult;
                        } else if (requestResult instanceof HotplyBoards) {
                            hotplyBoards = (HotplyBoards) requestResult;
                        }
                    }
                });
    }

    @Override
    public void unsubscribe() {
        retrofitManager.unsubscribeAll();
        // The load is an RxJava 1 stream, which the manager does not hold.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

}
