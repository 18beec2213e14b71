/*
 * Fetches, clears and deletes cafe activity notices and pushes each result into
 * NoticeCafeActionView. Fetch and clear-all subscribe to CafeApi observables through one
 * RetrofitManager. Deletion runs through NoticeCafeActionDeleteCommand, whose callback is
 * installed in the constructor. Each subscription turns the refresh indicator off when it
 * completes or fails, and onDestory cancels all of them at once.
 */
package net.daum.android.cafe.activity.notice;

import java.util.List;

import net.daum.android.cafe.activity.notice.view.NoticeCafeActionView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.notice.NoticeCafeActionDeleteCommand;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;
import net.daum.android.cafe.model.mynotice.NoticeCafeActions;

import rx.Observable;
import rx.Subscriber;

public class NoticeCafeActionPresenterImpl implements NoticeCafeActionPresenter {
    private NoticeCafeActionDeleteCommand noticeCafeActionDeleteCommand;
    private RetrofitManager retrofitManager;
    private CafeApi cafeApiService;
    private NoticeCafeActionView view;
    /**
     * Installed on the delete command. It shows the refresh indicator from start to finish of a
     * command run, and on success removes the items it returns from the list.
     */
    private ICallback<List<NoticeCafeAction>> noticeCafeActionDeleteCommandCallback = new BasicCallback<List<NoticeCafeAction>>() {
        @Override
        public boolean onStart() {
            view.setRefresh(true);
            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            view.setRefresh(false);
            return super.onFinish();
        }

        @Override
        public boolean onSuccess(List<NoticeCafeAction> result) {
            view.removeDataOnList(result);
            return false;
        }
    };

    public NoticeCafeActionPresenterImpl(NoticeCafeActionView view, CafeApi cafeApiService, NoticeCafeActionDeleteCommand noticeCafeActionDeleteCommand) {
        this.cafeApiService = cafeApiService;
        this.view = view;
        this.noticeCafeActionDeleteCommand = noticeCafeActionDeleteCommand;
        this.noticeCafeActionDeleteCommand.setCallback(noticeCafeActionDeleteCommandCallback);
        // One manager per presenter, so onDestory can cancel every request this presenter started.
        retrofitManager = new RetrofitManager();
    }

    @Override
    public void loadData(final boolean isReset) {
        // Unlike resetAllData, this does not turn the refresh indicator on itself; both terminal
        // callbacks turn it off.
        Observable<RequestResult> cafeActionListsObservable = cafeApiService.getCafeActionLists();
        retrofitManager.subscribe(cafeActionListsObservable, new Subscriber<RequestResult>() {
            @Override
            public void onCompleted() {
                view.setRefresh(false);
            }

            @Override
            public void onError(Throwable e) {
                // Only Exceptions are mapped to an error layout type; any other Throwable just
                // stops the refresh indicator.
                if(e instanceof Exception) {
                    view.showErrorLayout(ExceptionCode.getErrorLayoutType(e));
                }
                view.setRefresh(false);
            }

            @Override
            public void onNext(RequestResult requestResult) {
                // A result of any other RequestResult type is dropped without touching the list.
                // isReset is passed to renderData unchanged, and the layout is updated with the
                // list count from the response.
                if(requestResult instanceof NoticeCafeActions) {
                    NoticeCafeActions noticeCafeActions = (NoticeCafeActions)requestResult;
                    view.renderData(noticeCafeActions, isReset);
                    view.layoutUpdateWithItemCount(noticeCafeActions.getListCnt());
                }
            }
        });
    }

    @Override
    public void resetAllData() {
        view.setRefresh(true);
        // Asks the server to reset all notices of type "activity". Any response then clears the
        // whole list locally, whatever its content.
        Observable<RequestResult> resetAllDataObservable = cafeApiService.resetAllNotice("activity");
        retrofitManager.subscribe(resetAllDataObservable, new Subscriber<RequestResult>() {
            @Override
            public void onCompleted() {
                view.setRefresh(false);
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof Exception) {
                    view.showErrorLayout(ExceptionCode.getErrorLayoutType(e));
                }
                view.setRefresh(false);
            }

            @Override
            public void onNext(RequestResult requestResult) {
                view.removeAllData();
            }
        });
    }

    @Override
    public void removeData(NoticeCafeAction[] noticeCafeActions) {
        // Progress and the removal of items from the list come back through
        // noticeCafeActionDeleteCommandCallback.
        noticeCafeActionDeleteCommand.execute(noticeCafeActions);
    }

    @Override
    public void onDestory() {
        retrofitManager.unsubscribeAll();
    }
}
