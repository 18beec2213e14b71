/*
 * Calls CafeApi through one RetrofitManager and pushes the results into NoticeChatView. Personal
 * and cafe chat loads use the first-page endpoint when the pivot is 0 and the pivot endpoint
 * otherwise. Deletion goes through NoticeChatInfoDeleteCommand, whose callback is installed in the
 * constructor and either removes the deleted chats or shows an error toast. onDestory cancels
 * every subscription this presenter made.
 */
package net.daum.android.cafe.activity.notice;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.notice.view.NoticeChatView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.notice.NoticeChatInfoDeleteCommand;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.chat.CafeChatInfoList;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.ChatInfoList;
import net.daum.android.cafe.model.mynotice.NoticeChatCount;

import rx.Observable;
import rx.Subscriber;

public class NoticeChatPresenterImpl implements NoticeChatPresenter {
    private NoticeChatView view;
    private CafeApi cafeApi;
    private NoticeChatInfoDeleteCommand noticeChatInfoDeleteCommand;
    private RetrofitManager retrofitManager;
    /**
     * Installed on the delete command. It shows the refresh indicator while the command runs,
     * removes the returned chats and calls afterLoadData on success, and shows an error toast on
     * failure before the base handling.
     */
    private ICallback<List<ChatInfo>> noticeChatInfoDeleteCommandCallback = new BasicCallback<List<ChatInfo>>() {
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
        public boolean onSuccess(List<ChatInfo> result) {
            view.removeList(result);
            view.afterLoadData();
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            view.showErrorToast(exception);
            return super.onFailed(exception);
        }
    };

    public NoticeChatPresenterImpl(NoticeChatView view, CafeApi cafeApi, NoticeChatInfoDeleteCommand noticeChatInfoDeleteCommand) {
        this.view = view;
        this.cafeApi = cafeApi;
        this.noticeChatInfoDeleteCommand = noticeChatInfoDeleteCommand;
        this.noticeChatInfoDeleteCommand.setCallback(noticeChatInfoDeleteCommandCallback);
        // One manager per presenter, so onDestory cancels all of its requests at once.
        retrofitManager = new RetrofitManager();
    }

    @Override
    public void loadChatInfo(final long pivotMsgId, final boolean isReset) {
        // A pivot of 0 means the first page, and any other value requests the list relative to
        // that message id. The view is told whether this is a later page through pivotMsgId != 0.
        Observable<RequestResult> observable = pivotMsgId == 0 ? cafeApi.getChatInfoList() : cafeApi.getChatInfoListWithPivotMsgId(pivotMsgId);
        retrofitManager.subscribe(observable, new Subscriber<RequestResult>() {
            @Override
            public void onCompleted() {
                view.setRefresh(false);
            }

            @Override
            public void onError(Throwable e) {
                // Only Exceptions get an error layout; the refresh indicator stops either way.
                if(e instanceof Exception) {
                    view.showErrorLayout(ExceptionCode.getErrorLayoutType(e));
                }
                view.setRefresh(false);
            }

            @Override
            public void onNext(RequestResult requestResult) {
                if(requestResult instanceof ChatInfoList) {
                    ChatInfoList chatInfoList = (ChatInfoList)requestResult;
                    view.renderChatInfoList(chatInfoList, pivotMsgId != 0, isReset);
                }
                // Runs for every response, even one that is not a ChatInfoList.
                view.afterLoadData();
            }
        });
    }

    @Override
    public void deleteChatInfo(boolean isUserChat, final ArrayList<ChatInfo> deleteList) {
        // Converts the list to the array form the command takes, and sets the mode first so the
        // command knows which kind of chat to delete.
        ChatInfo[] chatInfoList = deleteList.toArray(new ChatInfo[deleteList.size()]);
        noticeChatInfoDeleteCommand.setUserChat(isUserChat);
        noticeChatInfoDeleteCommand.execute(chatInfoList);
    }

    @Override
    public void loadCafeChatInfo(long pivotMsgId, boolean isReset) {
        Observable<RequestResult> observable = pivotMsgId == 0? cafeApi.getCafeChatInfoList() : cafeApi.getCafeChatInfoListWithPivotMsgId(pivotMsgId);
        // Copy of the pivot read inside the anonymous subscriber.
        final long _pivotMsgId = pivotMsgId;
        retrofitManager.subscribe(observable, new Subscriber<RequestResult>() {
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
                if(requestResult instanceof CafeChatInfoList) {
                    CafeChatInfoList cafeChatInfoList = (CafeChatInfoList)requestResult;
                    // Renders only the first-page response, so the second argument is always false
                    // here. A pivot response still reaches afterLoadData.
                    if(_pivotMsgId == 0) {
                        view.renderCafeChatList(cafeChatInfoList, _pivotMsgId != 0, isReset);
                    }
                }
                view.afterLoadData();
            }
        });
    }

    @Override
    public void loadUnreadCount() {
        // Completion and errors leave the view untouched. The count is rendered only when the
        // response is a NoticeChatCount, and afterLoadData runs for every response.
        retrofitManager.subscribe(cafeApi.getUnreadCount(), new Subscriber<RequestResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RequestResult requestResult) {
                if(requestResult instanceof NoticeChatCount) {
                    NoticeChatCount noticeChatCount = (NoticeChatCount)requestResult;
                    view.renderUnreadChatCount(noticeChatCount);
                }
                view.afterLoadData();
            }
        });
    }

    @Override
    public void onDestory() {
        // Cancels every request this presenter subscribed through its manager, including the
        // unread-count and paging loads.
        retrofitManager.unsubscribeAll();
    }
}
