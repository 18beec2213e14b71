/*
 * Drives the new-article notice list. Each operation calls a CafeApi endpoint, subscribes through
 * the one RetrofitManager this presenter owns, and reports progress, data and errors back to
 * NoticeNewArticleView. Deletion goes through NoticeNewArticleDeleteCommand instead, whose
 * callback is bound once in the constructor. onDestory asks the manager to unsubscribe everything
 * it holds.
 */
package net.daum.android.cafe.activity.notice;

import java.util.List;

import net.daum.android.cafe.activity.notice.view.NoticeNewArticleView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.notice.NoticeNewArticleDeleteCommand;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.mynotice.NoticeNewArticle;
import net.daum.android.cafe.model.mynotice.NoticeNewArticleItem;
import net.daum.android.cafe.model.mynotice.NoticeNewArticles;

import rx.Observable;
import rx.Subscriber;

public class NoticeNewArticlePresenterImpl implements NoticeNewArticlePresenter {
    private NoticeNewArticleView view;
    private CafeApi cafeApi;
    private RetrofitManager retrofitManager;
    private NoticeNewArticleDeleteCommand noticeNewArticleDeleteCommand;
    /**
     * Shared by every delete. The refresh indicator stays on from onStart to onFinish, and on
     * success the items the command reports as deleted are removed from the list.
     */
    private ICallback<List<NoticeNewArticleItem>> noticeNewArticleDeleteCommandCallback = new BasicCallback<List<NoticeNewArticleItem>>() {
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
        public boolean onSuccess(List<NoticeNewArticleItem> value) {
            view.deletedDataOnList(value);
            return false;
        }
    };

    public NoticeNewArticlePresenterImpl(NoticeNewArticleView view, CafeApi cafeApi, NoticeNewArticleDeleteCommand noticeNewArticleDeleteCommand) {
        this.view = view;
        this.cafeApi = cafeApi;
        this.noticeNewArticleDeleteCommand = noticeNewArticleDeleteCommand;
        // Bound here once, so each later execute call in removeData reports to the callback above.
        this.noticeNewArticleDeleteCommand.setCallback(noticeNewArticleDeleteCommandCallback);
        this.retrofitManager = new RetrofitManager();
    }

    @Override
    public void loadData(boolean isReload) {
        // Unlike the reset calls, loading does not turn the refresh indicator on by itself; it
        // only turns it off when the request ends.
        Observable<RequestResult> result = cafeApi.getNewArticleList();
        retrofitManager.subscribe(result, new Subscriber<RequestResult>() {
            @Override
            public void onCompleted() {
                view.setRefresh(false);
            }

            @Override
            public void onError(Throwable e) {
                // Only Exception subclasses are mapped to an error layout type; any other
                // Throwable just stops the indicator.
                if (e instanceof Exception) {
                    view.showErrorLayout(ExceptionCode.getErrorLayoutType((Exception) e));
                }
                view.setRefresh(false);
            }

            @Override
            public void onNext(RequestResult result) {
                    // A result of any other RequestResult type is ignored and leaves the list
                    // unchanged.
                    if(result instanceof NoticeNewArticles)
                    {
                        NoticeNewArticles noticeNewArticles = (NoticeNewArticles) result;
                        view.renderData(noticeNewArticles, isReload);
                        // The size comes from the same result, so an empty response passes 0.
                        view.layoutUpdateWithItemCount(noticeNewArticles.size());
                    }
            }
        });

    }

    @Override
    public void resetAllData() {
        view.setRefresh(true);
        // Resets notices of the "newsfeed" type on the server. On success the whole list is
        // cleared locally instead of being reloaded.
        Observable<RequestResult> resetAllResult = cafeApi.resetAllNotice("newsfeed");
        retrofitManager.subscribe(resetAllResult, new Subscriber<RequestResult>() {
            @Override
            public void onCompleted() {
                view.setRefresh(false);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof Exception) {
                    view.showErrorLayout(ExceptionCode.getErrorLayoutType((Exception) e));
                }
                view.setRefresh(false);
            }

            @Override
            public void onNext(RequestResult result) {
                view.removeAllData();
            }
        });
    }

    @Override
    public void resetNewArticleBbs(NoticeNewArticle noticeNewArticle) {
        view.setRefresh(true);
        Observable<RequestResult> result = cafeApi.resetNoticeNewArticleBbs(noticeNewArticle.getGrpcode(), noticeNewArticle.getFldid());
        retrofitManager.subscribe(result, new Subscriber<RequestResult>() {
            @Override
            public void onCompleted() {
                view.setRefresh(false);
            }

            @Override
            public void onError(Throwable e) {
                // A failure here only stops the indicator; no error layout is shown.
                view.setRefresh(false);
            }

            @Override
            public void onNext(RequestResult result) {

            }
        });

        // Runs right after subscribing, so navigation does not wait for the reset to finish or
        // succeed.
        view.moveToNewArticle(noticeNewArticle);
    }

    @Override
    public void removeData(NoticeNewArticleItem[] noticeNewArticleItems) {
        // Results come back through noticeNewArticleDeleteCommandCallback, not as a return value.
        this.noticeNewArticleDeleteCommand.execute(noticeNewArticleItems);
    }


    @Override
    public void onDestory() {
        retrofitManager.unsubscribeAll();
    }
}
