package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.subscribers.DisposableSubscriber;

import net.daum.android.cafe.activity.select.fragment.SearchableSelectView;
import net.daum.android.cafe.activity.select.fragment.loader.ApiLoader;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.HotplyBoard;
import net.daum.android.cafe.model.HotplyBoards;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.hotply.BoardWithHotply;
import net.daum.android.cafe.model.hotply.BoardWithHotplys;
import net.daum.android.cafe.util.BoardListExtractor;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

/**
 * The board selection step's loader (the callers' BoardLoader; unnamed.BoardLoader is another
 * type). Loads the cafe's boards and the user's hotply list in parallel, marks each board with its
 * hotply count and id, and hands the hotply list to the listener once the boards are shown.
 */
public final class HotplyBoardLoader implements ApiLoader {
    public SearchableSelectView view;
    public final CafeApi cafeApi = CafeApiProvider.getCafeApi();
    public final RetrofitManager retrofitManager = new RetrofitManager();
    public final Cafe cafe;
    public final HotplaceContentListener listener;
    public Boards boards;
    public HotplyBoards hotplyBoards;

    public HotplyBoardLoader(Cafe cafe, HotplaceContentListener listener) {
        this.cafe = cafe;
        this.listener = listener;
    }

    @Override
    public void bind(SearchableSelectView view) {
        this.view = view;
    }

    @Override
    public void load() {
        view.setLoadingProgress(true);
        boards = null;
        hotplyBoards = null;
        // Single.merge emits the two results in whichever order they arrive, so onNext sorts them
        // by type.
        retrofitManager.subscribe(Single.merge(cafeApi.getHotplyListSingle().cast(RequestResult.class),
                cafeApi.getBoardsList(cafe.getGrpcode()).cast(RequestResult.class)), new DisposableSubscriber<RequestResult>() {
            @Override
            public void onNext(RequestResult requestResult) {
                if (requestResult instanceof Boards) {
                    boards = (Boards) requestResult;
                } else if (requestResult instanceof HotplyBoards) {
                    hotplyBoards = (HotplyBoards) requestResult;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                view.setLoadingProgress(false);
                // Only the first wrapped exception decides the error layout.
                if (throwable instanceof CompositeException) {
                    throwable = ((CompositeException) throwable).getExceptions().get(0);
                }
                ErrorLayoutType errorLayoutType = ExceptionCode.getErrorLayoutType(throwable);
                if (throwable instanceof NestedCafeException) {
                    String resultCode = ((NestedCafeException) throwable).getNestException().getResultCode();
                    if ("20058".equals(resultCode)) {
                        // A long-unvisited member is sent to the unlock flow instead of an error.
                        view.unLockLongTimeNoVisit(cafe.getGrpcode());
                        return;
                    } else if ("60072".equals(resultCode)) {
                        errorLayoutType = ErrorLayoutType.MCAFE_CAFE_RESTRICT_NOT_SELECTABLE;
                    } else if ("20005".equals(resultCode)) {
                        errorLayoutType = ErrorLayoutType.CAFE_STOP_NOT_SELECTABLE;
                    }
                }
                view.showErrorLayout(errorLayoutType);
            }

            @Override
            public void onComplete() {
                view.setLoadingProgress(false);
                if (hotplyBoards == null || boards == null) return;
                // Only boards that survive this filter are selectable.
                List<Board> boardList = BoardListExtractor.getBoardListWithoutIgnoreOrHiddenOrMemoOrApplyOrBlockedOrSchedule(boards);
                if (boardList.isEmpty()) {
                    view.showErrorLayout(ErrorLayoutType.SELECTABLE_BOARD_NOT_EXIST);
                    return;
                }
                // The lookup key is grpid followed by fldid.
                HashMap<String, HotplyBoard> hotplyByKey = new HashMap<>();
                for (HotplyBoard hotplyBoard : hotplyBoards.getList()) {
                    hotplyByKey.put(hotplyBoard.getGrpid() + hotplyBoard.getFldid(), hotplyBoard);
                }
                String grpid = boards.getCafeInfo().getGrpid();
                List<BoardWithHotply> boardWithHotplys = new ArrayList<>();
                for (Board board : boardList) {
                    BoardWithHotply boardWithHotply = new BoardWithHotply(board);
                    HotplyBoard hotplyBoard = hotplyByKey.get(grpid + board.getFldid());
                    if (hotplyBoard != null) {
                        boardWithHotply.setHotplyCount(hotplyBoard.getCount());
                        boardWithHotply.setHotplyId(hotplyBoard.getId());
                    }
                    boardWithHotplys.add(boardWithHotply);
                }
                BoardWithHotplys result = new BoardWithHotplys();
                result.setBoard(boardWithHotplys);
                view.onUpdateData(result);
                // The hotply list goes to the listener only after the boards reached the view.
                listener.onHotplaceContentLoaded(hotplyBoards);
            }
        });
    }

    @Override
    public void unsubscribe() {
        retrofitManager.unsubscribeAll();
    }
}
