/*
 * Presenter for chat notices that deletes selected chat entries, pages through cafe-chat and chat
 * info lists, and fetches an unread count. API clients come from CafeApiProvider at construction.
 * The list loads share a RetrofitManager whose subscriptions onDestory cancels together. Deletion
 * runs DeleteChatInfoCallable on the IO scheduler and returns to the main thread, clearing the
 * refresh indicator on both outcomes, and its subscription is not held by the manager. The unread
 * count goes through ChatRepository with separate success and error handlers.
 */
package net.daum.android.cafe.activity.notice.chat

import unnamed.CafeApi
import api.ChatApiService
import callback.ResponseHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Flowable
import net.daum.android.cafe.activity.articleview.article.common.interactor.CountCallbackInteractor
import unnamed.CafeApiProvider
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.chat.CafeChatInfoList
import net.daum.android.cafe.model.chat.ChatInfo
import net.daum.android.cafe.model.chat.ChatInfoList
import net.daum.android.cafe.repository.ChatRepository

class NoticeChatPresenterImpl(private val view: NoticeChatView) : NoticeChatPresenter {
    private val chatApi: ChatApiService
    private val cafeApi: CafeApi
    private val chatRepository: ChatRepository
    private val retrofitManager: RetrofitManager

    init {
        chatApi = CafeApiProvider.chatApi
        cafeApi = CafeApiProvider.cafeApi
        chatRepository = ChatRepository()
        retrofitManager = RetrofitManager()
    }

    override fun deleteChatInfo(isSelectAll: Boolean, selectedList: ArrayList<ChatInfo?>) {
        view.setRefresh(true)
        Observable
            .fromCallable(DeleteChatInfoCallable(this, isSelectAll, selectedList))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { chatInfos: List<ChatInfo> ->
                    view.setRefresh(false)
                    // The list emitted by the callable is removed from the view before
                    // afterLoadData is called.
                    view.removeList(chatInfos)
                    view.afterLoadData()
                },
                { e: Throwable? ->
                    view.setRefresh(false)
                    view.showErrorToast(e as Exception?)
                },
            )
    }

    override fun loadCafeChatInfo(pivotMsgId: Long, clearBeforeLoad: Boolean) {
        // A pivot of 0 requests the first page; any other value pages from that message id, so 0
        // calls getCafeChatInfoList() and 500 calls getCafeChatInfoListWithPivotMsgId(500).
        val obs: Flowable<CafeChatInfoList?> = if (pivotMsgId == 0L) {
            cafeApi.getCafeChatInfoList()
        } else {
            cafeApi.getCafeChatInfoListWithPivotMsgId(pivotMsgId)
        }
        // The pivot and clearBeforeLoad are both handed to the load callback.
        retrofitManager.subscribe<CafeChatInfoList?>(obs, NoticeChatLoadCallback(this, pivotMsgId, clearBeforeLoad))
    }

    override fun loadChatInfo(pivotMsgId: Long, clearBeforeLoad: Boolean) {
        val obs: Flowable<ChatInfoList?> = if (pivotMsgId == 0L) {
            cafeApi.getChatInfoList()
        } else {
            cafeApi.getChatInfoListWithPivotMsgId(pivotMsgId)
        }
        // Only the pivot is passed to ChatInfoSubscriber here; clearBeforeLoad is not forwarded.
        retrofitManager.subscribe<ChatInfoList?>(obs, ChatInfoSubscriber(this, pivotMsgId))
    }

    override fun loadUnreadCount() {
        // New handlers with fixed integer codes are built on every call.
        val onSuccess = ResponseHandler(this, 7)
        val onError = CountCallbackInteractor(8)

        chatRepository.getNoticeChatCount(onSuccess, onError)
    }

    override fun onDestory() {
        retrofitManager.unsubscribeAll()
    }
}
