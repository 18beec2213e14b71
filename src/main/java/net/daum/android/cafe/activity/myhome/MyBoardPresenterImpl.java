/*
 * Loads the user's favorite boards from the cafe API and pushes the results into MyBoardView.
 * loadBoards turns the refresh indicator on and subscribes through RetrofitManager. Each emitted
 * result is cast to FavoriteFolders and handed to the view. An error shows the error layout mapped
 * from the exception, and both error and completion turn the indicator off.
 */
package net.daum.android.cafe.activity.myhome;

import net.daum.android.cafe.activity.myhome.view.MyBoardView;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.FavoriteFolders;
import net.daum.android.cafe.model.RequestResult;

import rx.Subscriber;

public class MyBoardPresenterImpl implements MyBoardPresenter {

    private CafeApi cafeApiService;
    private MyBoardView view;
    /**
     * Every load subscribes through this one manager, which unsubscribe clears all at once.
     */
    RetrofitManager retrofitManager = new RetrofitManager();
    public MyBoardPresenterImpl(MyBoardView view, CafeApi cafeApiService) {
        this.cafeApiService = cafeApiService;
        this.view = view;
    }

    public void loadBoards() {
        view.setRefresh(true);
        retrofitManager.subscribe(cafeApiService.getUserFavoriteBoardsList(), new Subscriber<RequestResult>() {
            @Override
            public void onCompleted() {
                view.setRefresh(false);
            }

            @Override
            public void onError(Throwable e) {
                // Throwables that are not Exceptions skip the error layout, but they still turn
                // off the indicator below.
                if(e instanceof Exception) {
                    view.showErrorLayout(ExceptionCode.getErrorLayoutType(e));
                }
                view.setRefresh(false);
            }

            @Override
            public void onNext(RequestResult result) {
                // The cast assumes the API emits FavoriteFolders; any other result type throws
                // ClassCastException.
                FavoriteFolders folders = (FavoriteFolders)result;
                view.onUpdateData(folders);
            }

        });
    }

    public void unsubscribe(){
        retrofitManager.unsubscribeAll();
    }

}
