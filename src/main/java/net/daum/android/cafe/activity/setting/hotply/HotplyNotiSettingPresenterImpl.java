/*
 * Connects the hotply notification settings screen to CafeApi. Each user action becomes a request
 * run through RetrofitManager, and results return to the view as data, errors or progress changes.
 * initLoad is the entry point: it warns first when push or hotply push is off, then loads the list
 * either way. Unsubscribing and count changes reload the whole list on success, so the view shows
 * server state instead of patching rows locally.
 */
package net.daum.android.cafe.activity.setting.hotply;

import android.content.DialogInterface;

import net.daum.android.cafe.R;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.HotplyBoards;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.listener.DefaultAlertListener;

import rx.Subscriber;

public class HotplyNotiSettingPresenterImpl implements HotplyNotiSettingPresenter {

    private CafeApi cafeApiService;
    private final HotplyNotiSettingView view;

    RetrofitManager retrofitManger;

    public HotplyNotiSettingPresenterImpl(HotplyNotiSettingView view, CafeApi cafeApiService) {
        this.cafeApiService = cafeApiService;
        this.view = view;
        retrofitManger = new RetrofitManager();
    }

    @Override
    public void loadData() {
        retrofitManger.subscribe(cafeApiService.getHotplyListSingle(),
                (HotplyBoards result) -> {
                    view.setData(result.getList());
                    // An empty list still goes to setData but is shown as the not-exist error, and
                    // the add button state is left as it was.
                    if (result.getList().size() == 0) {
                        view.showError(ExceptionCode.HOTPLY_LIST_NOT_EXIST);
                    } else {
                        // Adding is allowed only below 20 boards: 19 boards enable it, 20 disable
                        // it.
                        view.setAddEnable(result.getList().size() < 20);
                        view.hideErrorAndEmptyView();
                    }
                },
                (Throwable e) -> {
                    // Throwables that are not Exceptions leave the view unchanged.
                    if (!(e instanceof Exception)){
                        return;
                    }
                    ExceptionCode exceptionCode = ExceptionCode.getExceptionCode((Exception)e);
                    view.showError(exceptionCode);
                });
    }

    @Override
    public void subscribe(Cafe cafe, Board board) {
        view.showPregress();
    }

    @Override
    public void onUnsubscribePressed(int itemPosition) {
        view.showConfirmUnsubscribe(itemPosition);
    }

    @Override
    public void unSubscribe(int itemPosition) {
        view.showPregress();
        // The item position is passed to the API as given.
        retrofitManger.subscribe(cafeApiService.unsubscribeHotplyBoard(itemPosition),
                new Subscriber<RequestResult>() {
                    @Override public void onCompleted() {
                        view.dismissProgress();
                        // Progress is dismissed before the reload, which shows none of its own.
                        loadData();
                    }

                    @Override public void onError(Throwable e) {
                        view.dismissProgress();
                        // Only a NestedCafeException carries a result code; every other throwable
                        // goes straight to showError.
                        if (e instanceof NestedCafeException &&
                                "45003".equals(((NestedCafeException) e).getNestException().getResultCode())) {
                            // 결과 코드 45003이면 오류 대신 목록을 다시 불러온다.
                            loadData();
                            return;
                        }
                        view.showError(ExceptionCode.getExceptionCode((Exception) e));
                    }

                    @Override public void onNext(RequestResult result) {
                    }
                });
    }

    @Override
    public void selectCount(int itemPosition, int currentCount) {
        view.showCountChangeDialog(itemPosition, currentCount);
    }

    @Override
    public void updateCount(int itemPosition, Integer newCount) {
        retrofitManger.subscribe(cafeApiService.updateHotplyCount(itemPosition, newCount),
                new Subscriber<RequestResult>() {
                    @Override public void onNext(RequestResult result) {
                        // Reloads in onNext, not onCompleted as unSubscribe does, while progress
                        // is still dismissed in onCompleted.
                        loadData();
                    }

                    @Override public void onCompleted() {
                        view.dismissProgress();
                    }

                    @Override public void onError(Throwable e) {
                        view.dismissProgress();
                        view.showError(ExceptionCode.getExceptionCode((Exception) e));
                    }
                });
    }

    @Override
    public void retryRequestBoards() {

    }

    @Override
    public void setAddable(boolean isAddable) {
        view.setAddEnable(isAddable);
    }

    @Override
    public void initLoad() {
        // Both ways of closing the alert still load the list, so the alert only warns.
        if (isEnablePushKeyword() == false) { //수신 설정 확인
            view.showAlert(R.string.HotplyNotiSettingFragment_hotply_alert_not_allow_push,
                    new DefaultAlertListener() {
                        @Override public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            loadData();
                        }

                        @Override public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            loadData();
                        }
                    });
            return;
        }
        loadData();

    }

    /**
     * True only when general push and hotply push are both on; subclasses can override the check.
     */
    protected boolean isEnablePushKeyword() {
        return SettingManager.getInstance().isPushSetting() && SettingManager.getInstance().isPushHotply();
    }
}
