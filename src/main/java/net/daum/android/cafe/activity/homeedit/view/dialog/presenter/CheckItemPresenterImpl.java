/*
 * Drives the board-selection dialog. setView stores the view and cafe, prepares the layout and
 * immediately requests that cafe's boards through RetrofitManager. A successful response is
 * filtered and either shown as a list or, if it holds no real boards, rejected with a message. A
 * failure maps server result codes to messages or to an unlock screen, then closes the dialog.
 * confirm posts an AppHomeItemEvent folder item using the point from setPoint.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.presenter;

import android.graphics.Point;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.homeedit.view.dialog.event.AppHomeItemEvent;
import net.daum.android.cafe.activity.homeedit.view.dialog.view.CheckItemView;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.resoruce.CafeString;
import net.daum.android.cafe.util.BoardListExtractor;

import rx.functions.Action1;

public class CheckItemPresenterImpl implements CheckItemPresenter {


    private CafeApi cafeService;
    private RetrofitManager retrofitManager;
    private Cafe cafe;
    private CheckItemView view;
    /**
     * Set only by setPoint and read only by confirm, which passes it to newFolderInstance where it
     * is dereferenced, so setPoint must run before any non-empty confirm.
     */
    private Point point;

    public CheckItemPresenterImpl(CafeApi cafeService) {
        this.cafeService = cafeService;
        retrofitManager = new RetrofitManager();
    }

    @Override
    public void setView(CheckItemView view, Cafe cafe) {
        // Both fields must be assigned before init and requestData, since those read view and
        // cafe.
        this.cafe = cafe;
        this.view = view;
        init();
        requestData();
    }

    void init() {
        view.initFolderLayout();
        view.initHeader();
    }

    /**
     * Shows the progress indicator first; both the success and error callbacks dismiss it, so it
     * never stays up after the request ends.
     */
    public void requestData() {
        view.showPregress();

        retrofitManager.subscribe(cafeService.getBoardsList(cafe.getGrpcode()),
                new Action1<Boards>() {
                    @Override
                    public void call(Boards boards) {
                        // Drops ignored, apply and hidden folders before the emptiness check, so a
                        // cafe with only such entries counts as having no boards.
                        List<Board> boardList = BoardListExtractor.getBoardListWithoutIgnoreOrApplyOrHiddenFolder(boards);
                        if (isEmptyOrTitlesOnly(boardList)) {
                            // 60080: the cafe has no board
                            showToast(60080);
                            view.removeFragment();
                        } else {
                            view.showBoardList(boardList);
                        }
                        view.dismissPregress();
                    }

                    // A null list becomes empty and returns true. Only boards whose isTitle is
                    // false are counted. For example, a list of two title rows and no others gives
                    // a count of 0, so the result is true. That triggers the 60080 message and
                    // closes the dialog.
                    public boolean isEmptyOrTitlesOnly(List<Board> boards){
                        if (boards == null){
                            boards = new ArrayList<>();
                        }
                        int nonTitleCount = 0;
                        for (Board board : boards) {
                            if (!board.isTitle()){
                                nonTitleCount++;
                            }
                        }
                        if (nonTitleCount == 0){
                            return true;
                        }
                        return false;
                    }
                },
                throwable -> {
                    view.dismissPregress();
                    // The nested exception's result code arrives as a string and is parsed to an
                    // int before matching.
                    if (throwable instanceof NestedCafeException) {
                        int resultCode = Integer.parseInt(((NestedCafeException) throwable).getNestException().getResultCode());
                        // 20058 opens the unlock flow for this cafe instead of showing a message;
                        // any other code goes through getErrorString.
                        if (resultCode == 20058) {
                            view.startUnlock(cafe);
                        } else {
                            showToast(resultCode);
                        }
                    } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                        view.showError(CafeString.getInstance().unknown_host_exception);
                    }
                    // Runs on every error path, so a failed load never leaves the dialog open.
                    view.removeFragment();
                });
    }

    private void showToast(int resultCode) {
        view.showError(getErrorString(resultCode));
    }

    /**
     * Starts from the generic board-request failure text and replaces it only for four known
     * codes. For example, 60072 yields cafe_is_blind, while an unlisted code such as 12345 keeps
     * requeset_failure_board.
     */
    private String getErrorString(int resultCode) {
        String toastString = CafeString.getInstance().requeset_failure_board;
        switch (resultCode) {
            case 20005:
                toastString = CafeString.getInstance().user_stoped_by_admin;
                break;
            case 60074:
                toastString = CafeString.getInstance().cafe_is_emergency_checking;
                break;
            case 60072:
                toastString = CafeString.getInstance().cafe_is_blind;
                break;
            case 60080:
                toastString = CafeString.getInstance().cafe_has_not_any_board;
                break;
            default:
                break;
        }
        return toastString;
    }

    @Override
    public void confirm(List<Board> boardList) {
        // An empty selection keeps the dialog open with a hint. A non-empty one returns to the
        // editor first, then posts the folder item built from the stored point and cafe.
        if (boardList.size() > 0) {
            view.backToEdit();
            Bus.get().post(AppHomeItemEvent.newFolderInstance(point, cafe, boardList));
        } else {
            view.showSelectBoardsToast();
        }
    }

    @Override
    public void unsubscribe() {
        // Called on teardown so a late response cannot touch a view that has already gone.
        retrofitManager.unsubscribeAll();
    }

    @Override
    public void setPoint(Point point) {
        this.point = point;
    }
}
