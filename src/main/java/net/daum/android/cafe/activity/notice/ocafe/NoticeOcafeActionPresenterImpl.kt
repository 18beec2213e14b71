package net.daum.android.cafe.activity.notice.ocafe

import api.CafeApi
import callable.RemoveDataCallable
import d6.N_2
import net.daum.android.cafe.activity.image.ConsumerAdapter
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.mynotice.NoticeOcafeAction

class NoticeOcafeActionPresenterImpl(private val view: LatestPostEnterPost, private val cafeApiService: CafeApi) : DownloadCallback {

    private val retrofitManager = RetrofitManager()

    override fun loadData(refresh: Boolean) {

        val lists = cafeApiService.ocafeActionLists
        retrofitManager.subscribe(lists, LatestPostCommentClick(this, refresh))
    }

    /**
     * Drops every subscription made through retrofitManager, so list loads and reset-all calls
     * stop reaching the view after this.
     */
    override fun onDestory() {
        retrofitManager.unsubscribeAll()
    }

    override fun removeData(noticeOcafeActions: List<NoticeOcafeAction>) {
        // The refresh indicator stays on until the removal either succeeds or fails; both
        // consumers clear it.
        view.setRefresh(true)
        // The removal runs on the io scheduler and its result is delivered on the main thread, so
        // the view is only touched from the main thread.
        N_2.fromCallable(RemoveDataCallable(3, this, noticeOcafeActions))
                .subscribeOn(o6.j_2.io())
                .observeOn(g6.c_2.mainThread())
                .subscribe(ConsumerAdapter({ deleteList: List<NoticeOcafeAction> ->
                    view.setRefresh(false)
                    view.removeDataOnList(deleteList)
                }, 13), ConsumerAdapter({ error: Throwable? -> view.setRefresh(false) }, 14))
    }

    override fun resetAllData() {
        // The indicator is switched on before the request; clearing it is left to the two
        // callbacks passed to subscribe.
        view.setRefresh(true)
        val delete = cafeApiService.removeAllNoticeOcafeAction()
        retrofitManager.subscribe(delete, BaseFragment(this, 0), BaseFragment(this, 1))
    }
}
