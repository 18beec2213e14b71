package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subscribers.DisposableSubscriber;

import net.daum.android.cafe.R;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.HotplyBoard;
import net.daum.android.cafe.model.HotplyBoards;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.setting.AppSettings;
import net.daum.android.cafe.view.listener.DefaultAlertListener;

/**
 * Loads the boards whose hot posts are notified and changes them: a board's post count, or no
 * more notifications for it. At most 20 boards can be added.
 */
public class HotplyBoardPresenter {
    private static final int MAX_BOARD_COUNT = 20;

    private final HotplyBoardView view;
    private final CafeApi cafeApi;
    private final RetrofitManager retrofitManager = new RetrofitManager();
    private List<HotplyBoard> boards = new ArrayList<>();

    public HotplyBoardPresenter(HotplyBoardView view, CafeApi cafeApi) {
        this.view = view;
        this.cafeApi = cafeApi;
    }

    /** With push or hot-post push off the user is told first; the list loads after the alert. */
    public void initLoad() {
        if (!AppSettings.isPushSetting() || !AppSettings.isPushHotply()) {
            view.showAlert(R.string.HotplyNotiSettingFragment_hotply_alert_not_allow_push, new DefaultAlertListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    loadData();
                }

                @Override
                public void onCancel(android.content.DialogInterface dialog) {
                    dialog.dismiss();
                    loadData();
                }
            });
            return;
        }
        loadData();
    }

    /** An empty list shows the "no board" error, where adding stays possible. */
    public void loadData() {
        retrofitManager.subscribe(cafeApi.getHotplyListSingle(), (HotplyBoards result) -> {
            List<HotplyBoard> list = result.getList() == null ? new ArrayList<>() : result.getList();
            boards = list;
            view.setData(list);
            if (list.isEmpty()) {
                view.showError(ExceptionCode.HOTPLY_LIST_NOT_EXIST);
            } else {
                view.setAddEnable(list.size() < MAX_BOARD_COUNT);
                view.hideError();
            }
        }, (Throwable e) -> view.showError(ExceptionCode.getExceptionCode(e instanceof Exception ? (Exception) e : new Exception(e))));
    }

    /** After the rest account is unlocked the boards are asked for again. */
    public void retryRequestBoards() {
        loadData();
    }

    public void onUnsubscribePressed(HotplyBoard board) {
        view.showConfirmUnsubscribe(board.getGrpid(), board.getFldid());
    }

    /** Stops the notifications of the listed board grpid / fldid and reloads the list. */
    public void unsubscribe(String grpid, String fldid) {
        HotplyBoard board = null;
        for (HotplyBoard b : boards) {
            if (b.getGrpid().equals(grpid) && b.getFldid().equals(fldid)) {
                board = b;
                break;
            }
        }
        if (board == null) {
            return;
        }
        view.showPregress();
        retrofitManager.subscribe(cafeApi.unsubscribeHotplyBoard(board.getId()), new ReloadSubscriber());
    }

    public void selectCount(HotplyBoard board) {
        view.showCountChangeDialog(board.getId(), board.getCount());
    }

    public void updateCount(int boardId, int count) {
        view.showPregress();
        retrofitManager.subscribe(cafeApi.updateHotplyCount(boardId, count), new ReloadSubscriber());
    }

    /** Reloads the list once a change is done; a failed change shows its error. */
    private final class ReloadSubscriber extends DisposableSubscriber<RequestResult> {
        @Override
        public void onNext(RequestResult result) {
        }

        @Override
        public void onError(Throwable e) {
            view.dismissProgress();
            view.showError(ExceptionCode.getExceptionCode(e instanceof Exception ? (Exception) e : new Exception(e)));
        }

        @Override
        public void onComplete() {
            view.dismissProgress();
            loadData();
        }
    }
}
